/*
 * Defines the application's checked error type, which is built only through a static factory that
 * stores a numeric code with a user-facing message.
 */
package app.exception;

import java.io.IOException;

/**
 * An error with a code and a message meant for the user (BaseActivity.showError toasts getMsg()).
 * It is an IOException because it is thrown inside an OkHttp interceptor.
 */
public class AppException extends IOException {
    /**
     * 无网络
     */
    public static final int NONE_NETWORK_CODE = 1001;

    private final int code;
    private final String msg;

    private AppException(int code, String msg) {
        // The message also goes to the IOException superclass, so getMessage returns the same text
        // as getMsg.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public static AppException createCustomAppException(int code, String msg) {
        return new AppException(code, msg);
    }

    public String getMsg() {
        return msg;
    }
}
