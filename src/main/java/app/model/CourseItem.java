/*
 * Carries one course row from server JSON. Every server field is read-only, and only the selection
 * flag has a setter, so edit screens can toggle rows without touching the data.
 */
package app.model;

/**
 * Course row of the list endpoints and of the history / collection pages. Ids and prices are strings that
 * may be null. id is the history or collection record id (what delete sends); check is set by the client only.
 */
public class CourseItem extends BaseModel {
    private String id;
    private String courseId;
    private String name;
    private String courseName;
    private String mobileIconPath;
    private String note;
    /**
     * Both prices stay as text; any numeric comparison or formatting is left to the callers.
     */
    private String price;
    private String preferentialPrice;
    private String teacherName;
    private String teacherType;
    private String videoId;
    private String playTime;
    /**
     * "1" course detail, "2" financial live, "3" course live.
     */
    private String courseType;
    private String courseCatalogId;
    /**
     * Selection state in edit mode; never sent by the server, so it starts false.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getMobileIconPath() {
        return mobileIconPath;
    }

    public String getNote() {
        return note;
    }

    public String getPrice() {
        return price;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPlayTime() {
        return playTime;
    }

    /**
     * This returns the raw string, so callers compare it against "1", "2" or "3" rather than
     * against numbers.
     */
    public String getCourseType() {
        return courseType;
    }

    public String getCourseCatalogId() {
        return courseCatalogId;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * This only flips the local flag; this class never sends the flag to the server.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
