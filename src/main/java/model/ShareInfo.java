/*
 * Read-only holder of three strings; name, note and url have getters only and are returned as
 * stored, with no defaults for null.
 */
package model;

import app.model.BaseModel;

/**
 * Share content of the app or of a course: title, text and the page URL.
 */
public class ShareInfo extends BaseModel {
    private String name;
    private String note;
    private String url;

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }
}
