// Stand-in for the Tencent track SDK: the points of a track, oldest first.
package com.tencent.map.track.search.result;

import com.tencent.map.track.TencentTrackLocation;
import com.tencent.map.track.internal.TrackLocation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TrackResult extends Result {

    private final List<TencentTrackLocation> points = new ArrayList<>();

    public List<TencentTrackLocation> getPoints() {
        return points;
    }

    @Override
    public void parse(JSONObject object) {
        super.parse(object);
        JSONArray array = object.optJSONArray("points");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject p = array.optJSONObject(i);
            TrackLocation l = new TrackLocation();
            l.latitude = p.optDouble("lat");
            l.longitude = p.optDouble("lng");
            l.time = p.optLong("loc_time");
            l.accuracy = (float) p.optDouble("accuracy", 0);
            l.bearing = (float) p.optDouble("bearing", 0);
            l.speed = (float) p.optDouble("speed", 0);
            l.altitude = p.optDouble("altitude", 0);
            l.provider = p.optInt("provider", 1) == 1 ? "network" : "gps";
            points.add(l);
        }
    }
}
