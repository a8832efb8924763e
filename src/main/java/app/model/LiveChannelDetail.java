/*
 * Serves only as the enclosing type for the nested LiveCourse record; the outer class declares no
 * fields of its own.
 */
package app.model;

/**
 * Courses of a live channel type (getLiveChannelCourse).
 */
public class LiveChannelDetail extends BaseModel {

    /**
     * Course of the channel; all fields are strings that may be null.
     */
    public static class LiveCourse extends BaseModel {
        private String courseId;
        private String name;
        private String mobileIconPath;
        private String teacherType;
        private String teacherName;

        public String getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getMobileIconPath() {
            return mobileIconPath;
        }

        public String getTeacherType() {
            return teacherType;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
