package com.raltevex.bomi.member;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.ConfirmDialogFragment;

import org.junit.Before;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Helpers of the member-services tests (issue 11): each test starts from the data file's state. */
abstract class MemberTestCase extends AppTestCase {

    @Before
    public void seedServer() {
        server.store.reset();
    }

    /** Taps a view and lets the main looper run (ButterKnife re-enables clicks there). */
    static void click(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root that shows the text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Checks the message of the open confirm dialog and taps its confirm button. */
    static void confirm(FragmentActivity screen, String message) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialogFragment && f.getView() != null) {
                assertEquals(message, text(f.getView(), R.id.tv_msg));
                click(f.getView().findViewById(R.id.tv_confirm));
                return;
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    /** Scrolls to the last row, which asks for the next page, and waits until the list has grown to size rows. */
    static void scrollToEnd(RecyclerView list, int size) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.getAdapter().getItemCount() == size);
    }

    static List<BackendServer.Request> sent(String handlerFile, String action) {
        return server.requests(handlerFile, action);
    }

    /** The last request that reached an action. */
    static BackendServer.Request last(String handlerFile, String action) {
        List<BackendServer.Request> found = sent(handlerFile, action);
        return found.get(found.size() - 1);
    }
}
