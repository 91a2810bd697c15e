// Stand-in for the Tencent track SDK: asks for the points an object recorded between two times (milliseconds since the epoch).
package com.tencent.map.track.search.param;

public class TrackParam extends Param {

    private final String serviceId;
    private final String objectId;
    private final long startTime;
    private final long endTime;

    public TrackParam(String serviceId, String objectId, long startTime, long endTime) {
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
