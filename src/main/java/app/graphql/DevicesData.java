/*
 * Holds the devices list that a query returns, as Apollo query data. Two instances are equal when
 * their lists hold equal elements in the same order, and the hash is the list's hash.
 */
package app.graphql;


import java.util.ArrayList;

public final class DevicesData implements com.apollographql.apollo.api.Query.Data {
    public final ArrayList devices;

    public DevicesData(ArrayList devices) {
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DevicesData) {
                DevicesData devicesData = (DevicesData)object;
                if (this.devices.equals(devicesData.devices))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list throws NullPointerException here and in equals.
        return this.devices.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Data(devices=")).append(this.devices).append(")").toString();
    }
}
