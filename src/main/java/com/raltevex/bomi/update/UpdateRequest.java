/*
 * Request body model for the version check; the Gson names map pkg, versionNum and platformType to
 * package, version_num and platform_type.
 */
package com.raltevex.bomi.update;

import com.google.gson.annotations.SerializedName;

import app.model.BaseModel;

public class UpdateRequest extends BaseModel {

    @SerializedName("package")
    private String pkg;  // 包名
    @SerializedName("version_num")
    private int versionNum;
    @SerializedName("platform_type")
    private int platformType = 1;


    /**
     * Has no SerializedName, so Gson writes it under its own name, flag.
     */
    private int flag;


    public UpdateRequest(String pkg, int versionNum, int flag) {
        this.pkg = pkg;
        this.versionNum = versionNum;
        this.flag = flag;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
