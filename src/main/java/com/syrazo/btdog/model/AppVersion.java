/*
 * Describes one released app version: its release date, description, download link, file size,
 * checksum, version code and name, update type and version type. Besides plain getters and
 * setters, isMustUpdate compares the update type with the fixed value 20, which the field comment
 * marks as a forced update.
 */
package com.syrazo.btdog.model;

public class AppVersion {

    private String CreatedDate;                     //新版本发布日期
    private String Description;                     //更新描述
    private String DownloadURL;                     //下载链接
    /**
     * Held as an int, so a size above Integer.MAX_VALUE cannot be stored.
     */
    private int FileSize;                           //apk大小
    private int Id;
    private String MD5;                             //md5校验码
    private int UpdateType;                         //更新类型 ， 20为强制更新 
    /**
     * The only value isMustUpdate accepts; any other UpdateType, including 0 when the field was
     * never set, counts as not forced.
     */
    private static final int STRONG_UPDATE = 20;
    private int VersionCode;                       //版本代码
    private String VersionName;                    //版本号
    private int VersionType;                       //升级类型

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDownloadURL() {
        return DownloadURL;
    }

    public void setDownloadURL(String DownloadURL) {
        this.DownloadURL = DownloadURL;
    }

    public int getFileSize() {
        return FileSize;
    }

    public void setFileSize(int FileSize) {
        this.FileSize = FileSize;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getMD5() {
        return MD5;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }

    public int getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(int UpdateType) {
        this.UpdateType = UpdateType;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String VersionName) {
        this.VersionName = VersionName;
    }

    public int getVersionType() {
        return VersionType;
    }

    public void setVersionType(int VersionType) {
        this.VersionType = VersionType;
    }

    /**
     * Example: UpdateType 20 gives true; 10 or an unset 0 gives false.
     */
    public boolean isMustUpdate() {
        return STRONG_UPDATE == UpdateType;
    }
}
