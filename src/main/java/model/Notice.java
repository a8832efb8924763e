/*
 * Holds one system notice as four strings with getters only. type is a string, not a number, so a
 * check must compare it with equals against URL_TYPE or TEXT_TYPE.
 */
package model;

import app.model.BaseModel;

/**
 * Push message of the system notice list. type says what a tap opens: URL_TYPE a web page (url),
 * TEXT_TYPE a text page (msgContent).
 */
public class Notice extends BaseModel {
    public static final String URL_TYPE = "1";
    public static final String TEXT_TYPE = "2";

    private String type;
    private String title;
    private String url;
    private String msgContent;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
