/*
 * Holds the service id, the object id and one or more locations for a track upload request; both
 * constructors end in the same three field assignments.
 */
package com.tencent.map.track.search.param;

import com.tencent.map.geolocation.TencentLocation;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

public class TrackUploadParam extends Param {
    private String serviceId;
    private String objectId;
    private Collection<TencentLocation> locations;

    public TrackUploadParam(String serviceId, String objectId, @NonNull TencentLocation location) {
        // Arrays.asList gives a fixed-size one-element list, so calling add or remove on the
        // collection from getLocations throws UnsupportedOperationException.
        this(serviceId, objectId, Arrays.asList(location));
    }

    public TrackUploadParam(String serviceId, String objectId, @NonNull Collection<TencentLocation> locations) {
        this.serviceId = serviceId;
        this.objectId = objectId;
        this.locations = locations;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getObjectId() {
        return objectId;
    }

    public Collection<TencentLocation> getLocations() {
        return locations;
    }
}
