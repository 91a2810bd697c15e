// Stand-in for the Tencent location SDK (com.tencent.map.geolocation) TencentLocationManager. The real
// one locates through native code that cannot load here. This one is a device that reports the
// position set for it with setLocation: listeners asking for updates get the current fix and every
// new one until they are removed, a single request gets one fix. While no position is set, no fix
// is reported.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {

    public static final int ERROR_OK = 0;

    private static TencentLocationManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TencentLocationListener> updates = new ArrayList<>();
    private final Map<TencentLocationListener, Handler> single = new HashMap<>();
    private TencentLocation location;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Sets the device's position and reports it to the listeners waiting for a fix. */
    public synchronized void setLocation(double latitude, double longitude, String name, String address, String city) {
        location = new Fix(latitude, longitude, name, address, city);
        for (TencentLocationListener listener : updates) {
            report(handler, listener, location, false);
        }
        for (Map.Entry<TencentLocationListener, Handler> e : single.entrySet()) {
            report(e.getValue(), e.getKey(), location, true);
        }
        single.clear();
    }

    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (!updates.contains(listener)) {
            updates.add(listener);
        }
        if (location != null) {
            report(handler, listener, location, false);
        }
        return ERROR_OK;
    }

    /** One fix, on the given looper's thread, as soon as the device has one. */
    public synchronized int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler target = new Handler(looper != null ? looper : Looper.getMainLooper());
        if (location != null) {
            report(target, listener, location, true);
        } else {
            single.put(listener, target);
        }
        return ERROR_OK;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        updates.remove(listener);
        single.remove(listener);
    }

    private void report(Handler target, final TencentLocationListener listener, final TencentLocation fix, final boolean once) {
        target.post(new Runnable() {
            @Override
            public void run() {
                synchronized (TencentLocationManager.this) {
                    if (!once && !updates.contains(listener)) {
                        return;
                    }
                }
                listener.onLocationChanged(fix, ERROR_OK, "OK");
            }
        });
    }

    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String name;
        private final String address;
        private final String city;

        Fix(double latitude, double longitude, String name, String address, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.name = name;
            this.address = address;
            this.city = city;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getCity() {
            return city;
        }
    }
}
