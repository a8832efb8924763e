/*
 * Models one top-level comment with its author details and a list of replies, each reply being a
 * CommentInfo.ReplyInfo. The two levels share most of their fields, including the id, parent and
 * text fields. ReplyInfo adds the names of the member being answered and omits mobileIconPath and
 * children, so replies cannot nest further within this model. Every value, counts and dates
 * included, is kept as a String, and nothing here parses or checks it.
 */
package app.model;

import java.util.List;

public class CommentInfo extends BaseModel {
    /**
     * rownum is a string, so comparing it as text puts "10" before "9". Parse it before sorting
     * numerically.
     */
    private String rownum;
    private String sayEvaluationId;

    /**
     * parentId and sayEvaluationLevel1Id are both stored, but this class does not relate them to
     * each other or check either one against sayEvaluationId.
     */
    private String parentId;
    private String sayEvaluationLevel1Id;
    private String saySomethingId;
    private String memberId;
    private String evaluation;
    /**
     * Kept as the raw string it was given; no date format is parsed or enforced.
     */
    private String evaluationDate;
    /**
     * A string, so incrementing it needs a parse: "4" becomes 4, plus 1 gives 5, and "5" is stored
     * back. A null or non-numeric value makes Integer.parseInt throw.
     */
    private String thumbUpCount;

    private String memberName;
    private String nickName;
    private String iconPath;
    /**
     * Both iconPath and mobileIconPath are held, and nothing here chooses between them.
     */
    private String mobileIconPath;

    /**
     * The replies to this comment. The field is null unless it is set, because no default list is
     * created.
     */
    private List<ReplyInfo> children;

    public String getRownum() {
        return rownum;
    }

    public void setRownum(String rownum) {
        this.rownum = rownum;
    }

    public String getSayEvaluationId() {
        return sayEvaluationId;
    }

    public void setSayEvaluationId(String sayEvaluationId) {
        this.sayEvaluationId = sayEvaluationId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSayEvaluationLevel1Id() {
        return sayEvaluationLevel1Id;
    }

    public void setSayEvaluationLevel1Id(String sayEvaluationLevel1Id) {
        this.sayEvaluationLevel1Id = sayEvaluationLevel1Id;
    }

    public String getSaySomethingId() {
        return saySomethingId;
    }

    public void setSaySomethingId(String saySomethingId) {
        this.saySomethingId = saySomethingId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluationDate() {
        return evaluationDate;
    }

    public void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    /**
     * Returns the stored list itself, so callers that add or remove replies change this comment's
     * list.
     */
    public List<ReplyInfo> getChildren() {
        return children;
    }

    /**
     * Stores the given reference without copying it; passing null clears the replies.
     */
    public void setChildren(List<ReplyInfo> children) {
        this.children = children;
    }

    /**
     * One reply under a CommentInfo. It has no children field, so this model is at most two levels
     * deep.
     */
    public static class ReplyInfo extends BaseModel {
        private String rownum;
        private String sayEvaluationId;
        private String parentId;
        private String sayEvaluationLevel1Id;
        private String saySomethingId;
        private String memberId;
        private String evaluation;
        private String evaluationDate;
        /**
         * As in CommentInfo, this is a string that must be parsed before any numeric use.
         */
        private String thumbUpCount;
        private String memberName;
        private String nickName;

        /**
         * byReplyMemberName and byReplyNickName have no counterpart in CommentInfo and exist only
         * at the reply level.
         */
        private String byReplyMemberName;
        private String byReplyNickName;
        /**
         * Only iconPath is kept here; unlike CommentInfo, there is no mobileIconPath.
         */
        private String iconPath;

        public String getRownum() {
            return rownum;
        }

        public void setRownum(String rownum) {
            this.rownum = rownum;
        }

        public String getSayEvaluationId() {
            return sayEvaluationId;
        }

        public void setSayEvaluationId(String sayEvaluationId) {
            this.sayEvaluationId = sayEvaluationId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSayEvaluationLevel1Id() {
            return sayEvaluationLevel1Id;
        }

        public void setSayEvaluationLevel1Id(String sayEvaluationLevel1Id) {
            this.sayEvaluationLevel1Id = sayEvaluationLevel1Id;
        }

        public String getSaySomethingId() {
            return saySomethingId;
        }

        public void setSaySomethingId(String saySomethingId) {
            this.saySomethingId = saySomethingId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getEvaluationDate() {
            return evaluationDate;
        }

        public void setEvaluationDate(String evaluationDate) {
            this.evaluationDate = evaluationDate;
        }

        public String getThumbUpCount() {
            return thumbUpCount;
        }

        public void setThumbUpCount(String thumbUpCount) {
            this.thumbUpCount = thumbUpCount;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getByReplyMemberName() {
            return byReplyMemberName;
        }

        public void setByReplyMemberName(String byReplyMemberName) {
            this.byReplyMemberName = byReplyMemberName;
        }

        public String getByReplyNickName() {
            return byReplyNickName;
        }

        public void setByReplyNickName(String byReplyNickName) {
            this.byReplyNickName = byReplyNickName;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }
    }
}
