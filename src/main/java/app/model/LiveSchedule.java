package app.model;

/**
 * Broadcast period of the live channels (first and last day).
 */
public class LiveSchedule extends BaseModel {
    private String dayBegin;
    private String dayEnd;

    public String getDayBegin() {
        return dayBegin;
    }

    public String getDayEnd() {
        return dayEnd;
    }
}
