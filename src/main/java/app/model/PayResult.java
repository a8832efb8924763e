/*
 * Picks the resultStatus entry out of a payment result map; a null map leaves the status null.
 */
package app.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of PayTask.payV2. resultStatus "9000" means the payment went through on the Alipay side.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Scans every key and keeps the value stored under "resultStatus"; all other entries are
        // ignored, and a missing key leaves the status null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
