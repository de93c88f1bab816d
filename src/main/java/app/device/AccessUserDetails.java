/*
 * Immutable value holder for a GraphQL fragment's typename, schedules list and access-user record,
 * with value equality, hashing and text over all three fields.
 */
package app.device;

import java.util.ArrayList;

public final class AccessUserDetails implements com.apollographql.apollo.api.Fragment.Data {

    public final String typename;

    public final ArrayList schedules;

    public final AccessUser accessUserBackend;

    public AccessUserDetails(String typename, ArrayList schedules, AccessUser accessUserBackend) {
        this.typename = typename;
        this.schedules = schedules;
        this.accessUserBackend = accessUserBackend;
    }

    /**
     * All fields must be non-null, since equals and hashCode call methods on each one.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AccessUserDetails) && this.typename.equals(((AccessUserDetails) obj).typename) && this.schedules.equals(((AccessUserDetails) obj).schedules) && this.accessUserBackend.equals(((AccessUserDetails) obj).accessUserBackend);
        }
        return true;
    }

    public final int hashCode() {
        // Standard multiplier-31 mix: with field hashes 1, 2 and 3 for typename, schedules and
        // backend, (1*31+2)*31+3 gives 1026.
        return this.accessUserBackend.hashCode() + (this.schedules.hashCode() + this.typename.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "AccessUserDetailsFields(__typename=" + this.typename + ", schedules=" + this.schedules + ", accessUserBackend=" + this.accessUserBackend + ")";
    }
}
