// Stand-in for the Tencent IM SDK (imsdk v2): a video message's file, type, length and cover.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem {

    private final String videoPath;
    private final String type;
    private final int duration;
    private final String snapshotPath;

    V2TIMVideoElem(String videoPath, String type, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.type = type;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }
}
