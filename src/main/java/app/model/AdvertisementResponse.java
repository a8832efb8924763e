/*
 * Holds a reply made of a return code string and a list of advertisements, each with an id, an
 * image and a URL. When Gson reads the reply, the SerializedName annotations map its snake_case
 * JSON keys onto these camelCase fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertisementResponse  extends BaseModel{
    @SerializedName("return_code")
    private String returnCode;
    @SerializedName("advertisement_list")
    private List<Advertisement> advertisementList;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when the list was never set.
     */
    public List<Advertisement> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<Advertisement> advertisementList) {
        this.advertisementList = advertisementList;
    }

    /**
     * Unlike the other nested models in this package, this class does not extend BaseModel.
     */
    public static class Advertisement {
        @SerializedName("advertisement_id")
        private int advertisementId;
        @SerializedName("advertisement_img")
        private String advertisementImg;
        @SerializedName("advertisement_url")
        private String advertisementUrl;

        public int getAdvertisementId() {
            return advertisementId;
        }

        public void setAdvertisementId(int advertisementId) {
            this.advertisementId = advertisementId;
        }

        public String getAdvertisementImg() {
            return advertisementImg;
        }

        public void setAdvertisementImg(String advertisementImg) {
            this.advertisementImg = advertisementImg;
        }

        public String getAdvertisementUrl() {
            return advertisementUrl;
        }

        public void setAdvertisementUrl(String advertisementUrl) {
            this.advertisementUrl = advertisementUrl;
        }
    }
}
