/*
 * Wraps a device's raw list of sharings; equals, hashCode and toString all defer to that list,
 * which must be non-null for them to work.
 */
package app.graphql;

import java.util.ArrayList;

public final class DeviceSharings {
    /**
     * This is a raw ArrayList, so element types are not checked at compile time; equality still
     * relies on each element's own equals.
     */
    public final ArrayList sharings;

    public DeviceSharings(ArrayList sharings) {
        this.sharings = sharings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DeviceSharings) {
                DeviceSharings deviceSharings = (DeviceSharings)object;
                if (this.sharings.equals(deviceSharings.sharings))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sharings.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Device(sharings=")).append(this.sharings).append(")").toString();
    }
}
