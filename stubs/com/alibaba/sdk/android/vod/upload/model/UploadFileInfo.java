// Stand-in for the Alibaba Cloud VOD upload SDK: one queued file and where its upload stands.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {

    public enum UploadStatus {
        INIT, UPLOADING, SUCCESS, FAILURE
    }

    private final String filePath;
    private final VodInfo vodInfo;
    private UploadStatus status = UploadStatus.INIT;
    private String uploadAuth;
    private String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public UploadStatus getStatus() {
        return status;
    }

    public void setStatus(UploadStatus status) {
        this.status = status;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAuthAndAddress(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    @Override
    public String toString() {
        return "UploadFileInfo{filePath=" + filePath + ", status=" + status + "}";
    }
}
