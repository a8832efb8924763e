/*
 * One news entry as read from the server, exposed through getters only; the same type serves both
 * list rows and the detail view.
 */
package app.model;

/**
 * News or opinion entry, also the detail of getAppCurrentNews. reportDate starts with "yyyy-MM-dd";
 * yesterdayNews is HTML. iconPath is a full URL, mobileIconPath a path relative to the image host.
 */
public class News extends BaseModel {
    private String newsId;
    private String newsTypeId;
    private String title;
    private String introduce;
    private String mobileIconPath;
    private String iconPath;
    private String reportDate;
    private String yesterdayNews;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMobileIconPath() {
        return mobileIconPath;
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * Since the value starts with the yyyy-MM-dd pattern, its first ten characters hold the day.
     */
    public String getReportDate() {
        return reportDate;
    }

    /**
     * This is HTML text, so it needs a view that renders HTML for its formatting to show.
     */
    public String getYesterdayNews() {
        return yesterdayNews;
    }
}
