/*
 * Immutable value holding a device id, a serial and a positions list. Equality and hashing are
 * built from all three fields, so instances can be compared by content or used as map keys.
 */
package app.graphql;

import java.util.ArrayList;

public final class Device2 {
    public final String id;

    public final String serial;

    public final ArrayList positions;

    public Device2(String id, String serial, ArrayList positions) {
        this.id = id;
        this.serial = serial;
        this.positions = positions;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Device2) {
                Device2 device2 = (Device2)object;
                // Fields are compared in the order id, serial, positions; a null field in this
                // instance makes equals throw NullPointerException.
                if (this.id.equals(device2.id) && this.serial.equals(device2.serial) && this.positions.equals(device2.positions))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes combine as (serial + id * 31) * 31 + positions; for example, hashes of 1, 2 and 3
        // give (2 + 31) * 31 + 3 = 1026.
        int i = this.id.hashCode();
        i = (this.serial.hashCode() + i * 31) * 31;
        return this.positions.hashCode() + i;
    }

    @Override
    public final String toString() {
        return ((new StringBuilder("Device(id="))
        .append(this.id)
        .append(", serial=")
        .append(this.serial)
        .append(", positions=")).append(this.positions).append(")").toString();
    }
}
