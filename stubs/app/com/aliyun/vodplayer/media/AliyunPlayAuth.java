// Stand-in for AliyunPlayAuth of the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by any
// registry here), written for this project: a VOD video id with the play auth the server issued.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {

    private final String vid;
    private final String playAuth;

    private AliyunPlayAuth(String vid, String playAuth) {
        this.vid = vid;
        this.playAuth = playAuth;
    }

    public String getVideoId() {
        return vid;
    }

    public static class AliyunPlayAuthBuilder {

        private String vid;
        private String playAuth;

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(vid, playAuth);
        }
    }
}
