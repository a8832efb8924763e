/*
 * Checks HistoryRecordServer, a service started with a course id and a play time. For a logged-in
 * member it posts both, with the member id, to the history endpoint, and the row lands in the
 * stub's store. When logged out or offline it posts nothing. run builds the service directly and
 * waits for it to stop itself. sent lists the upload requests the stub has logged, so counts taken
 * before a run isolate that run's request.
 */
package com.raltevex.bomi;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.raltevex.bomi.service.HistoryRecordServer;
import com.raltevex.bomi.stub.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the play-history upload of HistoryRecordServer. */
public class HistoryRecordTest extends AppTestCase {

    @Test
    public void loggedInMemberUploadsCourseAndPlayTime() {
        login("10001");
        // Uploads from earlier tests stay in the log, so this count marks where this test's
        // request begins.
        int sent = sent().size();
        run(HistoryRecordServer.newIntent(context(), "1001", "01:30"));
        waitUntil(() -> sent().size() > sent);
        BackendServer.Request request = sent().get(sent);
        assertEquals("10001", request.get("memberId"));
        assertEquals("1001", request.get("courseId"));
        assertEquals("01:30", request.get("playTime"));
        waitUntil(() -> server.store.history.stream()
                .anyMatch(row -> "1001".equals(row.get("courseId")) && "01:30".equals(row.get("playTime"))));
    }

    @Test
    public void loggedOutSendsNothingAndOfflineFailsQuietly() {
        int sent = sent().size();
        // Logged out, the service still stops itself but posts nothing; the final count check
        // covers both this run and the offline one.
        run(HistoryRecordServer.newIntent(context(), "1002", "00:10"));

        login("10001");
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is swapped for a buffer because the offline error only shows up as printed
        // text; finally puts the original stream back for later tests.
        System.setErr(new PrintStream(printed, true));
        try {
            run(HistoryRecordServer.newIntent(context(), "1003", "00:20"));
            // the upload's error reaches its handler on the main thread, which only prints it
            waitUntil(() -> printed.toString().contains(context().getString(R.string.none_network)));
        } finally {
            System.setErr(err);
        }
        assertEquals(sent, sent().size());
    }

    /** Starts the service as startService does and waits until it has handled the intent. */
    private static void run(Intent intent) {
        ServiceController<HistoryRecordServer> service = Robolectric.buildService(HistoryRecordServer.class, intent);
        service.create().startCommand(0, 1);
        // Stopping itself marks the end of handling the intent, which is what the wait polls for.
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    private static List<BackendServer.Request> sent() {
        return server.requests("CourseHistory.ashx", "AddCourseHistory");
    }
}
