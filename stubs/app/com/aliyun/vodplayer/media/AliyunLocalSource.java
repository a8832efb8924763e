// Stand-in for AliyunLocalSource of the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by
// any registry here), written for this project: a source played from its URL (file, http, rtmp).
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {

    private final String source;
    private final String title;

    private AliyunLocalSource(String source, String title) {
        this.source = source;
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {

        private String source;
        private String title;

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source, title);
        }
    }
}
