/*
 * Carries a single thumb-up count as a string, which callers must parse before doing arithmetic.
 */
package app.model;

public class ThumbUpInfo extends BaseModel {
    private String thumbUpCount;

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }
}
