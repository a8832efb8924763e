/*
 * Sets up and drives Robolectric tests of the app against a stub backend. The server starts once
 * per class; before each test, ButterKnife clicks are re-enabled, RxJava's io and computation
 * schedulers are routed to executors owned by that test, and the server's data is reset; after it,
 * those executors are shut down and the hooks cleared. The helpers all build on waitUntil, which
 * alternates running the main looper with short sleeps so background answers reach the screen.
 * Activity, popup, toast and request helpers read Robolectric shadows and the server's request
 * log; view helpers walk view trees and read private fields by reflection.
 */
package com.raltevex.bomi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.stub.Store;
import com.raltevex.bomi.stub.StubServers;
import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.model.UserInfo;
import butterknife.internal.DebouncingOnClickListener;
import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stub servers run on loopback and the app's settings point at them before the app
 * starts; helpers let the io thread and the main looper run until the screen shows a result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Static, so one server serves every test of the class; the helpers read its store and request
     * log.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServers() {
        server = StubServers.start();
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable it posts after each click; a test that ends
     * right after a click leaves that post unrun, so every test starts with clicks enabled, as a phone would.
     */
    @Before
    public void enableClicks() {
        try {
            // Looked up by name through reflection, so a renamed field in ButterKnife makes every
            // test fail with the wrapped exception.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The null target works because enabled is static; it is shared by all listeners.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Created anew in ownThreads and shut down in endThreads, so each test owns them.
     */
    private ExecutorService io;
    private ScheduledExecutorService timers;

    /**
     * RxJava's work runs on threads of this test, which end with it: the requests (Schedulers.io) and the timers (the
     * splash's 3 s, the main screen's update check 3 s after it starts, the quote refresh; real time, on the
     * computation scheduler). A request an earlier test left on its way does not reach the server during a later
     * test, nor does a timer it left running fire there (an update dialog, a started screen).
     */
    @Before
    public void ownThreads() {
        io = Executors.newCachedThreadPool();
        // One thread, so timers fire one at a time in the order they fall due.
        timers = Executors.newSingleThreadScheduledExecutor();
        Scheduler requests = Schedulers.from(io);
        Scheduler clock = Schedulers.from(timers);
        // The hook's argument, the default scheduler, is ignored, so every Schedulers.io() call
        // during the test gets this pool.
        RxJavaHooks.setOnIOScheduler(ignored -> requests);
        RxJavaHooks.setOnComputationScheduler(ignored -> clock);
    }

    /** Drops the test's timers and lets the requests it left on their way reach the server (their answers go). */
    @After
    public void endThreads() throws InterruptedException {
        // shutdownNow cancels delayed tasks not yet run and interrupts a running one.
        timers.shutdownNow();
        io.shutdown();
        // Allows up to 10 s for queued requests to finish; whatever remains is then interrupted.
        if (!io.awaitTermination(10, TimeUnit.SECONDS)) {
            io.shutdownNow();
        }
        // Null hooks give RxJava its default schedulers back between tests.
        RxJavaHooks.setOnIOScheduler(null);
        RxJavaHooks.setOnComputationScheduler(null);
    }

    /** Every test starts from the data file's state and actions on the stub backend. */
    @Before
    public void resetServer() {
        server.reset();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and waits for background threads) until the condition holds, for at most 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what is posted to the main looper before each check, which is where background
            // answers land through observeOn.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met in the last round still passes; fail
            // throws, which ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the screen");
            }
            try {
                // The short sleep gives background threads time to finish requests between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitUntil, with the main looper's clock moving 20 ms a round, so that lists lay out and bind their rows. */
    protected static void waitWithFrames(BooleanSupplier condition) {
        waitUntil(() -> {
            // idleFor also moves the looper's clock, running tasks that fall due within the next
            // 20 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Logs the data file's member in, as LoginActivity does (AppUtils.saveMemberInfo). */
    protected static UserInfo login(String memberId) {
        Gson gson = new Gson();
        // The round trip through JSON turns the store's member into the app's UserInfo; fields
        // match by name, and unknown ones are dropped.
        UserInfo info = gson.fromJson(gson.toJson(Store.userInfo(server.store.member(memberId))), UserInfo.class);
        AppUtils.saveMemberInfo(context(), info);
        return info;
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity and returns its intent. */
    protected static Intent waitForStart() {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent that ended the wait, since asking
        // again would take the next one.
        waitUntil(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** Takes the started activity and checks its class and string extras (given as name, value, name, value...). */
    protected static Intent assertStarted(Class<?> screen, String... extras) {
        // No waiting here: the start must already have happened, or intent is null and the class
        // check throws.
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Example: extras ("id", "7") checks that getStringExtra("id") equals "7"; an odd count
        // throws on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
        return intent;
    }

    /** Waits until the app shows a popup window and returns it. */
    protected static PopupWindow popupShown() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Drops what earlier steps started. */
    protected static void clearStarted() {
        // Each call removes one intent, so the loop ends when none are left.
        while (nextStarted() != null) {
            // dropped
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with this text. */
    protected static void toasted(String text) {
        // text.equals tolerates a null latest toast before any toast is shown.
        waitUntil(() -> text.equals(lastToast()));
    }

    /** An app string, formatted with the arguments. */
    protected static String string(int id, Object... args) {
        return context().getString(id, args);
    }

    /** The last request the server got for an action. */
    protected static BackendServer.Request lastRequest(String handler, String action) {
        List<BackendServer.Request> all = server.requests(handler, action);
        // With no request for the action, the index is -1 and get throws.
        return all.get(all.size() - 1);
    }

    /** The pageIndex of each request of an action for one id (param = value), after the first `since` requests. */
    protected static List<String> pagesAsked(int since, String handler, String action, String param, String value) {
        List<BackendServer.Request> all = server.requests(handler, action);
        List<String> pages = new ArrayList<>();
        // since counts every request of the action, whatever id it carries. Example: five requests
        // with since 3 check the last two, keeping the pageIndex of each whose param equals value.
        for (BackendServer.Request r : all.subList(since, all.size())) {
            if (value.equals(r.get(param))) {
                pages.add(r.get("pageIndex"));
            }
        }
        return pages;
    }

    /** Taps a view and lets the main looper run (ButterKnife re-enables clicks there). */
    protected static void click(View view) {
        view.performClick();
        // An always-true condition idles the main looper once and returns.
        waitUntil(() -> true);
    }

    /** Taps the screen's view of that id. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the view of that id in a view tree. */
    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the row of a list at an adapter position (the list scrolls to it first). */
    protected static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Frames advance until the row at that position is laid out and has a holder.
        waitWithFrames(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Waits until the list's adapter has had its last page: it asks for no more. */
    protected static void waitForLastPage(RecyclerView list) {
        // Reads BaseQuickAdapter's private loadMoreEnded by reflection; the Boolean is unboxed, so
        // a null value would throw.
        waitUntil(() -> (Boolean) field(list.getAdapter(), BaseQuickAdapter.class, "loadMoreEnded"));
    }

    /** Scrolls to the last row, which asks for the next page, and lets the main looper run. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> true);
    }

    /** Scrolls to the last row and waits until the list has grown to size rows. */
    protected static void scrollToEnd(RecyclerView list, int size) {
        scrollToEnd(list);
        // Polls the adapter's count until it equals size exactly; a page that brings more rows
        // keeps the wait going until it times out.
        waitUntil(() -> list.getAdapter().getItemCount() == size);
    }

    /** Pulls to refresh: the layout shows its spinner and its own listener is told, as the gesture does. */
    protected static void pull(SwipeRefreshLayout swipe) {
        // setRefreshing alone does not call the listener, so mListener is read from
        // SwipeRefreshLayout and called directly.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, SwipeRefreshLayout.class, "mListener")).onRefresh();
    }

    /** The text of the screen's TextView of that id. */
    protected static String text(Activity screen, int id) {
        // Searches the whole window from the decor view, so ids outside the content view are found
        // too.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the TextView of that id in a view tree. */
    protected static String text(View root, int id) {
        // A missing id gives null and a NullPointerException; a view that is not a TextView throws
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown in a view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        // A hidden view (INVISIBLE or GONE) is skipped together with all its children; empty texts
        // are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, children in index order, so texts come in view tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Every view of a class in a view tree, root first, in order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Pre-order: a match is added before its descendants, then children are searched
        // depth-first.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first view in a view tree that shows the text, or null. */
    protected static View withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // contentEquals compares characters only, so styled text matches its plain string.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The screen's first fragment of a class. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Only fragments the activity's manager holds directly are searched; child fragments of
        // fragments are not.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The fragment of a page of the screen's pager (R.id.content), once the tabs are there and it has its view. */
    protected static Fragment pageFragment(FragmentActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.content);
        // Waits for the adapter to count past position, since pages may be added after the screen
        // starts.
        waitUntil(() -> pager.getAdapter().getCount() > position);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        // getItem's result must be the instance the pager attached; the wait ends only once it has
        // a view.
        waitUntil(() -> fragment.getView() != null);
        return fragment;
    }

    /** The view of a page of the screen's pager (R.id.content). */
    protected static View page(FragmentActivity screen, int position) {
        return pageFragment(screen, position).getView();
    }

    /** The page view at a pager position (pages sit side by side, one pager width apart). */
    protected static View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Example: page 2 in a 1080-pixel-wide pager is the child whose left edge is at 2160.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** The list (R.id.rv_list) of a page. */
    protected static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_list);
    }

    /** The view of the confirm dialog the screen shows, or null. */
    protected static View confirmDialog(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A dialog fragment without a view, not yet created or already torn down, is passed
            // over.
            if (f instanceof ConfirmDialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Checks the message of the shown confirm dialog and taps its confirm button. */
    protected static void confirm(FragmentActivity screen, String message) {
        View dialog = confirmDialog(screen);
        assertNotNull("no confirm dialog", dialog);
        assertEquals(message, text(dialog, R.id.tv_msg));
        click(dialog, R.id.tv_confirm);
    }

    /** A private field's value, the field declared in owner. */
    protected static Object field(Object target, Class<?> owner, String name) {
        try {
            // getDeclaredField looks only at owner, not at its superclasses, which is why the
            // owner is passed.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A private field's value, the field declared in the target's own class. */
    protected static Object field(Object target, String name) {
        // Works only for fields declared in the exact runtime class, not inherited ones.
        return field(target, target.getClass(), name);
    }

    /** The URL Glide was asked to load into the view. */
    protected static String imageUrl(ImageView view) {
        // Glide keeps its request in the view's tag; the tag's own class must declare model, and a
        // null model gives the string null.
        return String.valueOf(field(view.getTag(), "model"));
    }
}
