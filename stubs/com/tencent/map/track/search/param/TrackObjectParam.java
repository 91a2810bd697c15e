// Stand-in for the Tencent track SDK: asks for the tracked objects of a service, each with its latest
// point.
package com.tencent.map.track.search.param;

public class TrackObjectParam extends Param {

    private final String serviceId;

    public TrackObjectParam(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }
}
