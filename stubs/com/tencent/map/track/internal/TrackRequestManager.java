// Stand-in for the Tencent track SDK's request manager. The real one calls Tencent's track service;
// this one is that service, in memory: it keeps the points uploaded for each service's objects and
// answers the queries from them (points in a time span, distance gone, objects with their latest
// point) as the service's JSON, parsed by the result classes. Answers come on the main thread.
package com.tencent.map.track.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.track.search.ResultListener;
import com.tencent.map.track.search.param.Param;
import com.tencent.map.track.search.param.TrackMileageParam;
import com.tencent.map.track.search.param.TrackObjectParam;
import com.tencent.map.track.search.param.TrackParam;
import com.tencent.map.track.search.param.TrackUploadParam;
import com.tencent.map.track.search.result.Result;
import com.tencent.map.track.search.result.TrackMileageResult;
import com.tencent.map.track.search.result.TrackObjectResult;
import com.tencent.map.track.search.result.TrackResult;
import com.tencent.map.track.search.result.TrackUploadResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackRequestManager {

    private static final int STATUS_NOT_FOUND = 404;
    private static TrackRequestManager instance;

    /** service id -> object id -> points, oldest first */
    private final Map<String, Map<String, List<TrackLocation>>> tracks = new LinkedHashMap<>();
    private final Map<String, Long> created = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized TrackRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrackRequestManager();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T extends Result> void request(Param param, final ResultListener<T> listener) {
        final Result result;
        JSONObject answer;
        try {
            if (param instanceof TrackUploadParam) {
                result = new TrackUploadResult();
                answer = upload((TrackUploadParam) param);
            } else if (param instanceof TrackParam) {
                result = new TrackResult();
                answer = track((TrackParam) param);
            } else if (param instanceof TrackMileageParam) {
                result = new TrackMileageResult();
                answer = mileage((TrackMileageParam) param);
            } else if (param instanceof TrackObjectParam) {
                result = new TrackObjectResult();
                answer = objects((TrackObjectParam) param);
            } else {
                return;
            }
        } catch (JSONException e) {
            ErrorReporter.logException(e);
            return;
        }
        result.parse(answer);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (result.getStatus() == 0) {
                    listener.onSuccess((T) result);
                } else {
                    listener.onFailure(result.getStatus(), result.getMessage());
                }
            }
        });
    }

    /** Records a point the track service took for an object. */
    synchronized void add(String serviceId, String objectId, TrackLocation point) {
        Map<String, List<TrackLocation>> objects = tracks.get(serviceId);
        if (objects == null) {
            objects = new LinkedHashMap<>();
            tracks.put(serviceId, objects);
        }
        List<TrackLocation> points = objects.get(objectId);
        if (points == null) {
            points = new ArrayList<>();
            objects.put(objectId, points);
            created.put(serviceId + "/" + objectId, point.time);
        }
        points.add(point);
    }

    private synchronized List<TrackLocation> points(String serviceId, String objectId) {
        Map<String, List<TrackLocation>> objects = tracks.get(serviceId);
        return objects == null ? null : objects.get(objectId);
    }

    private JSONObject upload(TrackUploadParam param) throws JSONException {
        if (!TrackUtils.isValidServiceId(param.getServiceId()) || !TrackUtils.isValidObjectId(param.getObjectId())) {
            return status(400, "invalid service or object id");
        }
        long now = System.currentTimeMillis();
        for (TencentLocation l : param.getLocations()) {
            TrackLocation point = new TrackLocation();
            point.latitude = l.getLatitude();
            point.longitude = l.getLongitude();
            point.time = now;
            point.provider = "network";
            add(param.getServiceId(), param.getObjectId(), point);
        }
        return status(0, "ok");
    }

    private JSONObject track(TrackParam param) throws JSONException {
        List<TrackLocation> points = points(param.getServiceId(), param.getObjectId());
        if (points == null) {
            return status(STATUS_NOT_FOUND, "object not found");
        }
        JSONArray array = new JSONArray();
        synchronized (this) {
            for (TrackLocation p : points) {
                if (p.time >= param.getStartTime() && p.time <= param.getEndTime()) {
                    array.put(toJson(p));
                }
            }
        }
        return status(0, "ok").put("points", array);
    }

    private JSONObject mileage(TrackMileageParam param) throws JSONException {
        List<TrackLocation> points = points(param.getServiceId(), param.getObjectId());
        if (points == null) {
            return status(STATUS_NOT_FOUND, "object not found");
        }
        double distance = 0;
        TrackLocation last = null;
        synchronized (this) {
            for (TrackLocation p : points) {
                if (p.time < param.getStartTime() || p.time > param.getEndTime()) {
                    continue;
                }
                if (last != null) {
                    distance += metres(last, p);
                }
                last = p;
            }
        }
        return status(0, "ok").put("distance", distance);
    }

    private JSONObject objects(TrackObjectParam param) throws JSONException {
        JSONArray array = new JSONArray();
        synchronized (this) {
            Map<String, List<TrackLocation>> objects = tracks.get(param.getServiceId());
            if (objects != null) {
                for (Map.Entry<String, List<TrackLocation>> e : objects.entrySet()) {
                    TrackLocation latest = e.getValue().get(e.getValue().size() - 1);
                    array.put(new JSONObject()
                            .put("id", e.getKey())
                            .put("create_time", created.get(param.getServiceId() + "/" + e.getKey()))
                            .put("update_time", latest.time)
                            .put("latest_location", toJson(latest)));
                }
            }
        }
        return status(0, "ok").put("count", array.length()).put("objects", array);
    }

    private static JSONObject toJson(TrackLocation p) throws JSONException {
        return new JSONObject().put("lat", p.latitude).put("lng", p.longitude).put("loc_time", p.time)
                .put("accuracy", p.accuracy).put("bearing", p.bearing).put("speed", p.speed)
                .put("altitude", p.altitude).put("provider", "gps".equals(p.provider) ? 2 : 1);
    }

    private static JSONObject status(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    /** Great-circle distance. */
    private static double metres(TrackLocation a, TrackLocation b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
