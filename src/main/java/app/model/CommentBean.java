/*
 * Evaluation record that is either read from server data or built by the client field by field
 * through setters; every field is a string that stays null until it is set or filled.
 */
package app.model;

/**
 * Course evaluation row. The screens also build one locally right after posting, so it has setters.
 */
public class CommentBean extends BaseModel {
    private String memberId;
    private String iconPath;
    private String nickName;
    private String evaluationDate;
    private String evaluation;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEvaluationDate() {
        return evaluationDate;
    }

    /**
     * The date is stored as given; nothing here parses or formats it.
     */
    public void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }
}
