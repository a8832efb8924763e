/*
 * Read-only pair of a news type id and its name, filled from server data.
 */
package app.model;

/**
 * News type: id and display name.
 */
public class NewsTypeItem extends BaseModel {
    private String newsTypeId;
    private String name;

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public String getName() {
        return name;
    }
}
