/*
 * Holds the full description of one course: identifiers, price fields, media paths, several long
 * text sections and a share link. Every field is a String with a plain getter and setter, and none
 * of them is validated. Numeric values such as class hours and prices therefore have to be parsed
 * by callers. The getters appear in a different order from the field declarations, starting with
 * courseTypeId rather than courseId.
 */
package app.model;

public class CourseDetail extends BaseModel {
    private String courseId;
    private String courseTypeId;
    private String name;
    /**
     * parentId is stored as given, and this class does not link it to any other CourseDetail.
     */
    private String parentId;
    private String classHour;
    /**
     * price and preferentialPrice are separate strings, and nothing here compares them or decides
     * which one applies. For example, "199.00" and "99.00" are both returned unchanged, so any
     * saving must be worked out by the caller after parsing.
     */
    private String price;
    private String preferentialPrice;
    private String note;
    /**
     * videoId is only carried here; nothing in this class fetches or checks the video it refers
     * to.
     */
    private String videoId;
    private String iconPath;
    /**
     * Both iconPath and mobileIconPath are held, and nothing here picks one over the other.
     */
    private String mobileIconPath;
    private String fitObject;
    /**
     * fitObject through detail are free-text sections stored verbatim, with no length or format
     * limit applied.
     */
    private String studyAim;
    private String specialService;
    private String question;
    private String introduce;
    private String coreKnowledge;
    private String detail;
    /**
     * shareUrl is kept as a raw string and is not checked as a URL.
     */
    private String shareUrl;

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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

    public String getFitObject() {
        return fitObject;
    }

    public void setFitObject(String fitObject) {
        this.fitObject = fitObject;
    }

    public String getStudyAim() {
        return studyAim;
    }

    public void setStudyAim(String studyAim) {
        this.studyAim = studyAim;
    }

    public String getSpecialService() {
        return specialService;
    }

    public void setSpecialService(String specialService) {
        this.specialService = specialService;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoreKnowledge() {
        return coreKnowledge;
    }

    public void setCoreKnowledge(String coreKnowledge) {
        this.coreKnowledge = coreKnowledge;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
