/*
 * Turns a JSON response listing tracked objects into a count plus a list of TrackObject entries,
 * each with an id, two timestamps and an optional latest location. Both entry paths use
 * TrackObject.fromJson: the static parseJson reads any non-null object, while parse first runs the
 * superclass and stops unless status is 0 and count is non-zero. In both, entries that throw or
 * lack an id are skipped, and the list is created lazily, so it stays null when no entry is kept.
 */
package com.tencent.map.track.search.result;

import com.tencent.map.track.TencentTrackLocation;
import com.tencent.map.track.internal.ErrorReporter;
import com.tencent.map.track.internal.TrackLocation;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackObjectResult extends Result {
    private int count;
    private List<TrackObject> trackObjects;

    public int getCount() {
        return count;
    }

    public List<TrackObject> getTrackObjects() {
        return trackObjects;
    }

    public static TrackObjectResult parseJson(JSONObject object) {
        if (object == null) {
            return null;
        }

        TrackObjectResult objectResult = new TrackObjectResult();
        // A missing or non-numeric count gives 0; the count is taken as reported and is never
        // checked against the number of entries kept.
        objectResult.count = object.optInt("count", 0);

        JSONArray objectArr = object.optJSONArray("objects");
        if (objectArr == null) {
            return objectResult;
        }

        for (int i = 0, len = objectArr.length(); i < len; i++) {
            try {
                JSONObject trackObj = (JSONObject) objectArr.get(i);
                if (trackObj == null) {
                    continue;
                }

                TrackObject track = TrackObject.fromJson(trackObj);
                if (track == null) {
                    continue;
                }

                if (objectResult.trackObjects == null) {
                    objectResult.trackObjects = new LinkedList<>();
                }
                objectResult.trackObjects.add(track);
            } catch (JSONException e) {
                ErrorReporter.logException(e);
            }
        }

        return objectResult;
    }

    @Override
    public void parse(JSONObject object) {
        super.parse(object);

        // status is set by Result through super.parse; any non-zero value returns here with count
        // and trackObjects left untouched.
        if (status != 0) {
            return;
        }

        count = object.optInt("count", 0);
        // Unlike parseJson, a count of 0 skips the objects array even when it has entries.
        if (count == 0) {
            return;
        }

        JSONArray objectArr = object.optJSONArray("objects");
        if (objectArr == null) {
            return;
        }

        for (int i = 0, len = objectArr.length(); i < len; i++) {
            try {
                JSONObject trackObj = (JSONObject) objectArr.get(i);
                if (trackObj == null) {
                    continue;
                }

                TrackObject track = TrackObject.fromJson(trackObj);
                if (track == null) {
                    continue;
                }

                if (trackObjects == null) {
                    trackObjects = new LinkedList<>();
                }
                trackObjects.add(track);
            } catch (JSONException e) {
                ErrorReporter.logException(e);
            }
        }
    }

    public static class TrackObject {
        private String id;
        private TencentTrackLocation latestTrackLocation;
        private long updateTime;
        private long createTime;

        public String getId() {
            return id;
        }

        public TencentTrackLocation getLatestTrackLocation() {
            return latestTrackLocation;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public static TrackObject fromJson(JSONObject object) {
            return parseTrackObject(object);
        }

        /**
         * Returns null unless both lat and lng are numbers, since optDouble yields NaN for a
         * missing or non-numeric key. loc_time defaults to -1, and accuracy, bearing, speed and
         * altitude are each set only when present, otherwise keeping TrackLocation's defaults.
         */
        private static TencentTrackLocation parseLocation(JSONObject object) {
            if (object == null) {
                return null;
            }

            TrackLocation location = null;
            double lat = object.optDouble("lat");
            double lng = object.optDouble("lng");
            long time = object.optLong("loc_time", -1);
            if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                location = new TrackLocation();
                location.latitude = lat;
                location.longitude = lng;
                location.time = time;

                double accuracyValue = object.optDouble("accuracy");
                if (!Double.isNaN(accuracyValue)) {
                    location.accuracy = (float) accuracyValue;
                }

                double bearing = object.optDouble("bearing");
                if (!Double.isNaN(bearing)) {
                    location.bearing = (float) bearing;
                }

                double speed = object.optDouble("speed");
                if (!Double.isNaN(speed)) {
                    location.speed = (float) speed;
                }

                double altitude = object.optDouble("altitude");
                if (!Double.isNaN(altitude)) {
                    location.altitude = altitude;
                }

                //network|gps
                int type = object.optInt("provider", 1);
                if (type == 1) {
                    location.provider = "network";
                } else {
                    location.provider = "gps";
                }
            }

            return location;
        }

        /**
         * Returns null for a null object or for one without an id; create_time and update_time
         * default to 0 when absent.
         */
        private static TrackObject parseTrackObject(JSONObject object) {
            if (object == null) {
                return null;
            }

            TrackObject res = new TrackObject();
            res.id = object.optString("id", null);
            if (res.id == null) { // id没有时，直接返回null
                return null;
            }

            res.createTime = object.optLong("create_time");
            res.updateTime = object.optLong("update_time");
            JSONObject location = object.optJSONObject("latest_location");
            // A missing latest_location still gives a valid object with a null location, and so
            // does one whose lat or lng is missing.
            if (location == null) {
                return res;
            }

            res.latestTrackLocation = parseLocation(location);

            return res;
        }
    }
}
