/*
 * Holds one update offer parsed by Gson from the version check reply, with every field kept as a
 * String. AppUpdater only calls validate and reads remark, versionLenth and url, which it uses to
 * build the confirm dialog and start the download. The other fields are carried along but are not
 * read by the update classes.
 */
package com.raltevex.bomi.update;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.model.BaseModel;

public class UpdateInfo extends BaseModel {

    private String apkID;
    private String apkTitle;
    /**
     * The JSON key is package, a reserved word in Java, so its value is stored in packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String versionNum;
    private String platformType;
    private String versionName;
    /**
     * Kept as text; it is the first format argument of both dialog messages and must be neither
     * empty nor "0".
     */
    private String versionLenth;
    private String iconUrl;
    /**
     * Download location handed to UpdateService; the part after its last slash becomes the saved
     * file name.
     */
    private String url;
    /**
     * May be empty; AppUpdater then uses the message resource that takes no remark.
     */
    private String remark;
    private String code;
    private String iconMd5;
    private String uploadTime;
    private String modifyTime;
    private String inserter;
    private String reviser;
    private String title;
    private String isOld;


    /**
     * Accepts the offer only when url, packageX and versionLenth are non-empty and versionLenth is
     * not exactly "0". The test is a string comparison, so "0" is rejected while "00" passes. A
     * null field counts as empty through TextUtils.isEmpty.
     */
    public boolean validate(){
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(packageX) && !TextUtils.isEmpty(versionLenth) && !"0".equals(versionLenth);
    }

    public String getApkID() {
        return apkID;
    }

    public void setApkID(String apkID) {
        this.apkID = apkID;
    }

    public String getApkTitle() {
        return apkTitle;
    }

    public void setApkTitle(String apkTitle) {
        this.apkTitle = apkTitle;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionLenth() {
        return versionLenth;
    }

    public void setVersionLenth(String versionLenth) {
        this.versionLenth = versionLenth;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIconMd5() {
        return iconMd5;
    }

    public void setIconMd5(String iconMd5) {
        this.iconMd5 = iconMd5;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getInserter() {
        return inserter;
    }

    public void setInserter(String inserter) {
        this.inserter = inserter;
    }

    public String getReviser() {
        return reviser;
    }

    public void setReviser(String reviser) {
        this.reviser = reviser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsOld() {
        return isOld;
    }

    public void setIsOld(String isOld) {
        this.isOld = isOld;
    }
}
