package com.raltevex.bomi.financial;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.stub.BackendServer;

import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the financial course tests: a fresh server state, waits that let layout passes run, pull-to-refresh. */
abstract class FinancialTestCase extends AppTestCase {

    @Before
    public void freshServer() {
        server.store.reset();
    }

    /** Like waitUntil, with the main looper's clock moving so that lists lay out and bind their rows. */
    static void until(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Pulls to refresh: the layout's own listener is told, as the gesture does. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The pageIndex of each request of an action for the given id (param = value) made after the given requests. */
    static List<String> pagesAsked(List<BackendServer.Request> before, String handler, String action, String param,
            String value) {
        List<String> pages = new ArrayList<>();
        for (BackendServer.Request r : server.requests(handler, action)) {
            if (!before.contains(r) && value.equals(r.get(param))) {
                pages.add(r.get("pageIndex"));
            }
        }
        return pages;
    }
}
