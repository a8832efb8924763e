/*
 * Read-only pair of a course type id and its name, filled from server data.
 */
package app.model;

/**
 * Course type: id and display name.
 */
public class CourseTypeItem extends BaseModel {
    private String courseTypeId;
    private String name;

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public String getName() {
        return name;
    }
}
