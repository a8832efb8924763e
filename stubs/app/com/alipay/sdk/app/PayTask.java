// Stand-in for PayTask of the Alipay SDK (com.alipay.sdk.app, not served by any registry here),
// written for this project. No payment is made: every order answers "6001" (the user cancelled),
// unless a test's own call sets another answer. It never answers "9000" (paid) by itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> testResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests: the answer payV2 gives from now on (keys resultStatus, memo, result); null resets. */
    public static synchronized void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    /**
     * Pays the signed order; called on a worker thread. Returns resultStatus, memo and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (testResult != null) {
                return new HashMap<>(testResult);
            }
        }
        // orderInfo and showPayLoading are never read; the real payV2 hands the signed order to
        // Alipay and waits for the payment to end.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
