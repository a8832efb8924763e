package com.raltevex.bomi.course;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.stub.BackendServer;

import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course tests: frames run while waiting, so lists lay out and bind their rows. */
abstract class CourseTestCase extends AppTestCase {

    @Before
    public void freshServer() {
        server.store.reset();
    }

    /** Like waitUntil, with the main looper's clock moving so that layout passes run. */
    static void until(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Taps a view and lets what it posts run. */
    static void tap(View view) {
        view.performClick();
        until(() -> true);
    }

    /** Taps the row of a list at an adapter position (the list scrolls to it first). */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Pulls to refresh: the layout's own listener is told, as the gesture does. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The last request the server got for an action. */
    static BackendServer.Request last(String file, String action) {
        List<BackendServer.Request> all = server.requests(file, action);
        return all.get(all.size() - 1);
    }

    /** The URL Glide was asked to load into the view. */
    static String imageUrl(ImageView view) throws Exception {
        return String.valueOf(field(view.getTag(), null, "model"));
    }

    /** A field of an object (declared in owner, or in its own class when owner is null). */
    static Object field(Object target, Class<?> owner, String name) throws Exception {
        Field f = (owner != null ? owner : target.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
