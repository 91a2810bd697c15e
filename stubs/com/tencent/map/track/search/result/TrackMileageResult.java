// Stand-in for the Tencent track SDK: how far an object went, in metres.
package com.tencent.map.track.search.result;

import org.json.JSONObject;

public class TrackMileageResult extends Result {

    private double distance;

    public double getDistance() {
        return distance;
    }

    @Override
    public void parse(JSONObject object) {
        super.parse(object);
        distance = object.optDouble("distance", 0);
    }
}
