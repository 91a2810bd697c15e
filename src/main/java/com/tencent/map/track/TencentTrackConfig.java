/*
 * Holds an immutable set of tracking settings that is built through Builder and sent across
 * processes as a Parcelable. Builder starts from defaults, validates IDs through TrackUtils and
 * clamps short intervals; build copies its fields into the final fields. writeToParcel and the
 * Parcel constructor must list fields in the same order and with the same types, because a Parcel
 * holds no field names.
 */
package com.tencent.map.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.map.track.internal.TrackUtils;

public class TencentTrackConfig
implements Parcelable {
    /**
     * Lets Parcel readers rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<TencentTrackConfig> CREATOR;
    private final long locationInterval;
    /**
     * Stored as a LocationMode ordinal, so reordering that enum changes the meaning of stored and
     * sent values.
     */
    private final int locationMode;
    private final int maxCacheSize;
    private final String objectId;
    private final boolean reduceNoise;
    private final String serviceId;
    private final String traceTag;
    private final String trackId;
    private final long uploadInterval;

    static {
        CREATOR = new Parcelable.Creator<TencentTrackConfig>(){

            @Override
            public TencentTrackConfig createFromParcel(Parcel parcel) {
                return new TencentTrackConfig(parcel);
            }

            @Override
            public TencentTrackConfig[] newArray(int n) {
                return new TencentTrackConfig[n];
            }
        };
    }

    private TencentTrackConfig(Builder builder) {
        this.trackId = builder.trackId;
        this.objectId = builder.objectId;
        this.serviceId = builder.serviceId;
        this.traceTag = builder.traceTag;
        this.locationMode = builder.locationMode;
        this.locationInterval = builder.locationInterval;
        this.uploadInterval = builder.uploadInterval;
        this.maxCacheSize = builder.maxCacheSize;
        this.reduceNoise = builder.reduceNoise;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, an int, two longs, an int,
     * and the flag as an int.
     */
    public TencentTrackConfig(Parcel parcel) {
        this.trackId = parcel.readString();
        this.objectId = parcel.readString();
        this.serviceId = parcel.readString();
        this.traceTag = parcel.readString();
        this.locationMode = parcel.readInt();
        this.locationInterval = parcel.readLong();
        this.uploadInterval = parcel.readLong();
        this.maxCacheSize = parcel.readInt();
        // Only 1 means true; any other int read gives false.
        boolean bl = parcel.readInt() == 1;
        this.reduceNoise = bl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getLocationInterval() {
        return this.locationInterval;
    }

    public int getLocationMode() {
        return this.locationMode;
    }

    public int getMaxCacheSize() {
        return this.maxCacheSize;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getTraceTag() {
        return this.traceTag;
    }

    public String getTrackId() {
        return this.trackId;
    }

    public long getUploadInterval() {
        return this.uploadInterval;
    }

    public boolean isReduceNoise() {
        return this.reduceNoise;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.trackId);
        parcel.writeString(this.objectId);
        parcel.writeString(this.serviceId);
        parcel.writeString(this.traceTag);
        parcel.writeInt(this.locationMode);
        parcel.writeLong(this.locationInterval);
        parcel.writeLong(this.uploadInterval);
        parcel.writeInt(this.maxCacheSize);
        // The boolean travels as a plain int, 1 or 0, which the Parcel constructor turns back into
        // a boolean.
        parcel.writeInt(this.reduceNoise ? 1 : 0);
    }

    public static class Builder {
        private int locationMode;
        private long locationInterval;
        private long uploadInterval;
        private int maxCacheSize;
        private String objectId;
        private boolean reduceNoise;
        private String serviceId;
        private String traceTag;
        private String trackId;

        public Builder() {
            // These defaults apply when the matching setter is not called; traceTag and trackId
            // have no setter, so they always keep these values.
            this.trackId = "0";
            this.objectId = "";
            this.serviceId = "";
            this.traceTag = "";
            this.locationMode = LocationMode.High_Accuracy.ordinal();
            this.locationInterval = 1000;
            this.uploadInterval = 1000;
            this.maxCacheSize = 2097152;
            this.reduceNoise = false;
        }

        public TencentTrackConfig build() {
            return new TencentTrackConfig(this);
        }

        public Builder denoiseEnabled(boolean bl) {
            this.reduceNoise = bl;
            return this;
        }

        public Builder locationInterval(long l) {
            // Values below 1000 become 0: 500 is stored as 0, while 1000 and 1500 are kept as
            // given.
            if (l < 1000) {
                l = 0;
            }
            this.locationInterval = l;
            return this;
        }

        public Builder locationMode(LocationMode locationMode) {
            // Stores the ordinal, so Battery_Saving gives 0 and High_Accuracy gives 1.
            this.locationMode = locationMode.ordinal();
            return this;
        }

        public Builder maxCacheSize(int n) {
            // Taken as given, with no range check.
            this.maxCacheSize = n;
            return this;
        }

        public Builder objectId(String string2) {
            // An invalid ID throws instead of falling back to the default, so the earlier value
            // survives only if the caller catches the exception.
            if (TrackUtils.isValidObjectId(string2)) {
                this.objectId = string2;
                return this;
            }
            throw new IllegalArgumentException("TencentTrack: object id \u4e0d\u6b63\u786e");
        }

        public Builder serviceId(String string2) {
            if (TrackUtils.isValidServiceId(string2)) {
                this.serviceId = string2;
                return this;
            }
            throw new IllegalArgumentException("TencentTrack: service id \u4e0d\u6b63\u786e");
        }

        public Builder uploadInterval(long l) {
            // Same clamp as locationInterval: anything under 1000, including negatives, is stored
            // as 0.
            if (l < 1000) {
                l = 0;
            }
            this.uploadInterval = l;
            return this;
        }

    }

    public static enum LocationMode {
        Battery_Saving,
        High_Accuracy
    }

}
