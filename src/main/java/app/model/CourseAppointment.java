/*
 * Read-only programme record filled from server data. The playing flag is a primitive that starts
 * false, so only a programme the server marks is shown as on air.
 */
package app.model;

/**
 * Programme row of a live channel (current programme and the reservation list of a week day).
 */
public class CourseAppointment extends BaseModel {
    private String channelId;
    private String name;
    private String playTime;
    /**
     * True for the programme that is on air now.
     */
    private boolean playing;

    public String getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getPlayTime() {
        return playTime;
    }

    public boolean isPlaying() {
        return playing;
    }
}
