/*
 * Holds one string, video_playauth, whose underscored name matches a snake_case key under default
 * field naming.
 */
package app.model;

public class VideoPlayAuthInfo extends BaseModel{

    private String video_playauth;

    public String getVideo_playauth() {
        return video_playauth;
    }

    public void setVideo_playauth(String video_playauth) {
        this.video_playauth = video_playauth;
    }
}
