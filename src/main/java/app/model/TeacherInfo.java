/*
 * Combines profile text, grade, course, live-program, post and count fields in one flat class.
 * Nothing requires any field to be set, so unset ones stay null, or false in the case of isstack.
 * Every field is a String or a boolean, each of which Java serialization can write. Counts and
 * dates are strings, so callers must parse them.
 */
package app.model;

import java.io.Serializable;

/**
 * BaseModel declares no fields, so serialization covers only the fields declared here.
 */
public class TeacherInfo extends BaseModel implements Serializable {
    /**
     * rownum is a string, so comparing it as text puts "10" before "2". Parse it to sort by
     * number.
     */
    private String rownum;
    private String teacherId;
    private String name;
    private String specialty;
    /**
     * teacherGradeId and teacherGradeName are held side by side, and nothing here keeps them
     * consistent with each other.
     */
    private String teacherGradeId;
    private String teacherGradeName;
    private String iconPath;
    /**
     * Both iconPath and mobileIconPath are stored, and nothing here picks between them.
     */
    private String mobileIconPath;
    private String note;
    private String courseId;
    private String courseName;
    /**
     * orderedCount and liveOrderedCount are separate strings that must be parsed for numeric use.
     * A non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String orderedCount;
    private String channelId;
    /**
     * The live-prefixed fields are stored independently of channelId, so either side may be null
     * while the other is set.
     */
    private String liveIconPath;
    private String liveProgramName;
    private String liveOrderedCount;
    /**
     * prioritys is a string, so comparing two values as text ranks "10" below "9". Parse them
     * before comparing.
     */
    private String prioritys;
    /**
     * A primitive boolean, so an absent value reads as false. Its getter is isstack() rather than
     * getIsstack().
     */
    private boolean isstack;
    private String newsTypeId;
    /**
     * introduce and teacherIntroduce are two distinct text fields, and setting one does not touch
     * the other.
     */
    private String introduce;
    private String teacherIntroduce;
    private String kingRecord;
    private String encyclopedia;
    private String styleConcept;

    private String saySomethingId;
    private String recommendCount;
    /**
     * The counts here are strings: adding a thumb-up to "7" means parsing it to 7, adding 1 and
     * storing "8".
     */
    private String thumbUpCount;

    private String title;
    /**
     * context is a plain String of text and is unrelated to android.content.Context.
     */
    private String context;
    /**
     * teacherName exists alongside name, and this class does not keep the two in step.
     */
    private String teacherName;
    /**
     * publishDate is kept as received; no date format is parsed or enforced.
     */
    private String publishDate;
    private String experience;

    /**
     * url is stored as a raw string and is not checked.
     */
    private String url;

    public String getRownum() {
        return rownum;
    }

    public void setRownum(String rownum) {
        this.rownum = rownum;
    }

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

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getTeacherGradeId() {
        return teacherGradeId;
    }

    public void setTeacherGradeId(String teacherGradeId) {
        this.teacherGradeId = teacherGradeId;
    }

    public String getTeacherGradeName() {
        return teacherGradeName;
    }

    public void setTeacherGradeName(String teacherGradeName) {
        this.teacherGradeName = teacherGradeName;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getOrderedCount() {
        return orderedCount;
    }

    public void setOrderedCount(String orderedCount) {
        this.orderedCount = orderedCount;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLiveIconPath() {
        return liveIconPath;
    }

    public void setLiveIconPath(String liveIconPath) {
        this.liveIconPath = liveIconPath;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public String getLiveOrderedCount() {
        return liveOrderedCount;
    }

    public void setLiveOrderedCount(String liveOrderedCount) {
        this.liveOrderedCount = liveOrderedCount;
    }

    public String getPrioritys() {
        return prioritys;
    }

    public void setPrioritys(String prioritys) {
        this.prioritys = prioritys;
    }

    /**
     * Returns the primitive flag, so the result can never be null.
     */
    public boolean isstack() {
        return isstack;
    }

    public void setIsstack(boolean isstack) {
        this.isstack = isstack;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public String getKingRecord() {
        return kingRecord;
    }

    public void setKingRecord(String kingRecord) {
        this.kingRecord = kingRecord;
    }

    public String getEncyclopedia() {
        return encyclopedia;
    }

    public void setEncyclopedia(String encyclopedia) {
        this.encyclopedia = encyclopedia;
    }

    public String getStyleConcept() {
        return styleConcept;
    }

    public void setStyleConcept(String styleConcept) {
        this.styleConcept = styleConcept;
    }

    public String getSaySomethingId() {
        return saySomethingId;
    }

    public void setSaySomethingId(String saySomethingId) {
        this.saySomethingId = saySomethingId;
    }

    public String getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(String recommendCount) {
        this.recommendCount = recommendCount;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
