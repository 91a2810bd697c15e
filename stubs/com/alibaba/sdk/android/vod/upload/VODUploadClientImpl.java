// Stand-in for the Alibaba Cloud VOD upload SDK uploader. The real one sends the files to Aliyun OSS
// with the auth and address the app's server issued. Here start() takes each queued file in turn:
// onUploadStarted lets the app set the auth and address; a file that has them and can be read is
// stored (kept in getUploaded()) with its progress reported, else the upload fails. Callbacks come
// on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    private static final List<UploadFileInfo> uploaded = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    @Override
    public void start() {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (UploadFileInfo info : files) {
                    if (info.getStatus() == UploadFileInfo.UploadStatus.INIT
                            || info.getStatus() == UploadFileInfo.UploadStatus.FAILURE) {
                        upload(info);
                    }
                }
            }
        });
    }

    private void upload(UploadFileInfo info) {
        info.setStatus(UploadFileInfo.UploadStatus.UPLOADING);
        callback.onUploadStarted(info);
        if (isEmpty(info.getUploadAuth()) || isEmpty(info.getUploadAddress())) {
            info.setStatus(UploadFileInfo.UploadStatus.FAILURE);
            callback.onUploadFailed(info, "InvalidUploadAuth", "upload auth or address is not set");
            return;
        }
        File file = info.getFilePath() == null ? null : new File(info.getFilePath());
        if (file == null || !file.isFile() || !file.canRead()) {
            info.setStatus(UploadFileInfo.UploadStatus.FAILURE);
            callback.onUploadFailed(info, "FileNotExist", "file not exist: " + info.getFilePath());
            return;
        }
        long size = file.length();
        callback.onUploadProgress(info, size, size);
        synchronized (uploaded) {
            uploaded.add(info);
        }
        info.setStatus(UploadFileInfo.UploadStatus.SUCCESS);
        callback.onUploadSucceed(info);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The files uploaded so far, oldest first. */
    public static List<UploadFileInfo> getUploaded() {
        synchronized (uploaded) {
            return new ArrayList<>(uploaded);
        }
    }
}
