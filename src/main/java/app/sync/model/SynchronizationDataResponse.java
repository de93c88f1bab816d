/*
 * Groups one device backend with four lists: access users with schedules, online sharings,
 * geofences and child devices. It gives them value semantics: equals and hashCode use all five
 * fields in declaration order, and toString prints each field by name. The fields are final, but
 * the lists are stored exactly as passed, so any later change to those lists changes this object's
 * equality and hash.
 */
package app.sync.model;

import app.device.ConnectedDevice;
import app.device.DeviceBackend;
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity;
import com.bravenex.ralsarix.core.dto.AccessUserWithSchedules;

import java.util.ArrayList;

public final class SynchronizationDataResponse {

    public final DeviceBackend deviceBackend;
    public final ArrayList<AccessUserWithSchedules> accessUserWithSchedules;
    public final ArrayList<OnlineSharingEntity> sharingEntities;
    public final ArrayList<GeofenceEntity> geofenceEntities;
    public final ArrayList<ConnectedDevice> children;

    /**
     * Every argument must be non-null, because equals and hashCode call methods on each field.
     */
    public SynchronizationDataResponse(
            DeviceBackend deviceBackend,
            ArrayList<AccessUserWithSchedules> accessUserWithSchedules,
            ArrayList<OnlineSharingEntity> sharingEntities,
            ArrayList<GeofenceEntity> geofenceEntities,
            ArrayList<ConnectedDevice> children) {
        this.deviceBackend = deviceBackend;
        this.accessUserWithSchedules = accessUserWithSchedules;
        this.sharingEntities = sharingEntities;
        this.geofenceEntities = geofenceEntities;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once; otherwise the other object must be the same
        // class before any field is compared.
        if (this != other) {
            if (!(other instanceof SynchronizationDataResponse)) {
                return false;
            } else {
                SynchronizationDataResponse response = (SynchronizationDataResponse)other;
                // Compares field by field and stops at the first mismatch; each list comparison is
                // ArrayList's element-wise check, which depends on order.
                return !this.deviceBackend.equals(response.deviceBackend) ? false : (!this.accessUserWithSchedules.equals(response.accessUserWithSchedules) ? false : (!this.sharingEntities.equals(response.sharingEntities) ? false : (!this.geofenceEntities.equals(response.geofenceEntities) ? false : this.children.equals(response.children))));
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 after each of the first four hashes and adds the children's hash last;
        // with hashes a to e this gives (((a*31+b)*31+c)*31+d)*31+e, and the int arithmetic wraps
        // on overflow.
        int result = this.deviceBackend.hashCode() * 31;
        result = (result + this.accessUserWithSchedules.hashCode()) * 31;
        result = (result + this.sharingEntities.hashCode()) * 31;
        result = (result + this.geofenceEntities.hashCode()) * 31;
        return this.children.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces SynchronizationDataResponse(deviceBackend=..., accessUserWithSchedules=...,
        // ..., children=...), with each list in ArrayList's bracketed form.
        StringBuilder builder = new StringBuilder("SynchronizationDataResponse(deviceBackend=");
        builder.append(this.deviceBackend);
        builder.append(", accessUserWithSchedules=");
        builder.append(this.accessUserWithSchedules);
        builder.append(", sharingEntities=");
        builder.append(this.sharingEntities);
        builder.append(", geofenceEntities=");
        builder.append(this.geofenceEntities);
        builder.append(", children=");
        return builder.append(this.children).append(")").toString();
    }
}
