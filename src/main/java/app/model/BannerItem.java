/*
 * Immutable pair of a drawable resource id and a link, set once in the constructor and only read
 * afterwards.
 */
package app.model;

/**
 * Home banner page: a local drawable and the URL opened on click.
 */
public class BannerItem extends BaseModel {
    private String url;
    private int rsId;

    public BannerItem(String url, int rsId) {
        this.url = url;
        this.rsId = rsId;
    }

    public String getUrl() {
        return url;
    }

    public int getRsId() {
        return rsId;
    }
}
