/*
 * Holds one course catalogue entry as read from the server; only the chapter label can be written,
 * so the client can add it after loading.
 */
package app.model;

/**
 * One catalogue entry of a course. section is filled in by the client (the chapter label shown before the name).
 */
public class CatalogSection extends BaseModel {
    private String courseCatalogId;
    private String courseId;
    private String name;
    private String videoId;
    /**
     * True when the entry may be played without buying the course.
     */
    private boolean allowListen;
    /**
     * This is not part of the server data; it stays null until setSection is called.
     */
    private String section;

    public String getCourseCatalogId() {
        return courseCatalogId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isAllowListen() {
        return allowListen;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
