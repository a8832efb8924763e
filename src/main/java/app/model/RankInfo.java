/*
 * Describes one ranking entry with an id, two names, two icon paths and a reward count. All of
 * them are held as strings with plain getters and setters.
 */
package app.model;

public class RankInfo extends BaseModel {
    private String id;
    private String rankName;
    private String objectName;
    /**
     * iconPath and gradeIconPath are separate paths, and this class does not derive one from the
     * other.
     */
    private String iconPath;
    private String gradeIconPath;
    /**
     * A string, so a reward count of "12" must be parsed before it can be added to or compared
     * numerically.
     */
    private String rewardCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getGradeIconPath() {
        return gradeIconPath;
    }

    public void setGradeIconPath(String gradeIconPath) {
        this.gradeIconPath = gradeIconPath;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }
}
