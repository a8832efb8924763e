/*
 * Holds a teacher's profile as ten strings with plain getters and setters: an id, a name, a type
 * name, two icon paths, a school age and several text fields. Nothing is validated or parsed, so
 * any value may be null until it is set.
 */
package app.model;

public class TeacherProfile extends BaseModel {
    private String teacherId;
    private String name;
    private String note;
    /**
     * Only a type name is held, with no type id, so grouping profiles by type can only compare
     * these strings.
     */
    private String teacherTypeName;
    private String iconPath;
    /**
     * Both icon paths are stored, and nothing here chooses between them.
     */
    private String mobileIconPath;
    /**
     * ofSchoolAge is a string, so a value such as "15" must be parsed before any numeric
     * comparison.
     */
    private String ofSchoolAge;
    private String introduce;
    private String specialty;
    private String encyclopedia;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getMobileIconPath() {
        return mobileIconPath;
    }

    public void setMobileIconPath(String mobileIconPath) {
        this.mobileIconPath = mobileIconPath;
    }

    public String getOfSchoolAge() {
        return ofSchoolAge;
    }

    public void setOfSchoolAge(String ofSchoolAge) {
        this.ofSchoolAge = ofSchoolAge;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getEncyclopedia() {
        return encyclopedia;
    }

    public void setEncyclopedia(String encyclopedia) {
        this.encyclopedia = encyclopedia;
    }
}
