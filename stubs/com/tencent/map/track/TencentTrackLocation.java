// Stand-in for the Tencent track SDK: one recorded point of a track.
package com.tencent.map.track;

public interface TencentTrackLocation {

    double getLatitude();

    double getLongitude();

    /** Milliseconds since the epoch. */
    long getTime();

    float getAccuracy();

    float getBearing();

    float getSpeed();

    double getAltitude();

    String getProvider();
}
