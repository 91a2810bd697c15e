// Stand-in for the Tencent track SDK: asks how far an object went between two times (milliseconds since the epoch).
package com.tencent.map.track.search.param;

public class TrackMileageParam extends Param {

    private final String serviceId;
    private final String objectId;
    private final long startTime;
    private final long endTime;

    public TrackMileageParam(String serviceId, String objectId, long startTime, long endTime) {
        this.serviceId = serviceId;
        this.objectId = objectId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getObjectId() {
        return objectId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
