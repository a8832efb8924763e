/*
 * Plain data holder for an announcement, filled from server JSON and read only through getters;
 * every field may be null.
 */
package app.model;

/**
 * Announcement shown above the live chat: a label, a title and the HTML content.
 */
public class Announcement extends BaseModel {
    private String titleLabel;
    private String title;
    private String content;

    public String getTitleLabel() {
        return titleLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
