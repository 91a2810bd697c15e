// Stand-in for the Tencent track SDK's internal track point, passed between the track service and
// its client.
package com.tencent.map.track.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.map.track.TencentTrackLocation;

public class TrackLocation implements TencentTrackLocation, Parcelable {

    public static final Parcelable.Creator<TrackLocation> CREATOR = new Parcelable.Creator<TrackLocation>() {
        @Override
        public TrackLocation createFromParcel(Parcel in) {
            TrackLocation l = new TrackLocation();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.time = in.readLong();
            l.accuracy = in.readFloat();
            l.bearing = in.readFloat();
            l.speed = in.readFloat();
            l.altitude = in.readDouble();
            l.provider = in.readString();
            return l;
        }

        @Override
        public TrackLocation[] newArray(int size) {
            return new TrackLocation[size];
        }
    };

    public double latitude;
    public double longitude;
    public long time;
    public float accuracy;
    public float bearing;
    public float speed;
    public double altitude;
    public String provider;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeLong(time);
        out.writeFloat(accuracy);
        out.writeFloat(bearing);
        out.writeFloat(speed);
        out.writeDouble(altitude);
        out.writeString(provider);
    }

    @Override
    public int describeContents() {
        return 0;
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
    public long getTime() {
        return time;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public double getAltitude() {
        return altitude;
    }

    @Override
    public String getProvider() {
        return provider;
    }
}
