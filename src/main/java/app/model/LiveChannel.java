/*
 * Read-only channel record with its stream address and icon; being Serializable lets it be put
 * into an Intent as an extra.
 */
package app.model;

import java.io.Serializable;

/**
 * Live channel. isSaLong "1" means the stream plays straight away. It travels in Intent extras and as Gson
 * JSON, hence Serializable.
 */
public class LiveChannel extends BaseModel implements Serializable {
    private String channelId;
    private String name;
    private String rtmpUrl;
    private String isSaLong;
    private String iconPath;

    public String getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    /**
     * This returns the raw string, so callers compare it with "1" rather than testing a boolean.
     */
    public String getIsSaLong() {
        return isSaLong;
    }

    public String getIconPath() {
        return iconPath;
    }
}
