/*
 * Wraps a device's list of access users, with equality and hashing that defer to the list, so both
 * element order and element equality matter.
 */
package app.graphql;

import java.util.ArrayList;

public final class DeviceAccessUsers {
    public final ArrayList<AccessUser> accessUsers;

    public DeviceAccessUsers(ArrayList<AccessUser> accessUsers) {
        this.accessUsers = accessUsers;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DeviceAccessUsers) {
                DeviceAccessUsers deviceAccessUsers = (DeviceAccessUsers)object;
                if (this.accessUsers.equals(deviceAccessUsers.accessUsers))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accessUsers.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads Device(accessUsers=...) rather than the class name, so any log or test
        // that matches this text sees that prefix.
        return (new StringBuilder("Device(accessUsers=")).append(this.accessUsers).append(")").toString();
    }
}
