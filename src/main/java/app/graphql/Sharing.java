/*
 * Immutable value pairing a sharing id with its raw list of schedules. Equality requires both
 * parts to match, and the hash mixes the two so that equal sharings hash alike.
 */
package app.graphql;

import java.util.ArrayList;

public final class Sharing {
    public final String id;

    public final ArrayList schedules;

    public Sharing(String id, ArrayList schedules) {
        this.id = id;
        this.schedules = schedules;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Sharing) {
                Sharing sharing = (Sharing)object;
                if (this.id.equals(sharing.id) && this.schedules.equals(sharing.schedules))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is id * 31 + schedules; for example, an id hash of 2 and a schedules hash of 5
        // give 2 * 31 + 5 = 67.
        int i = this.id.hashCode();
        return this.schedules.hashCode() + i * 31;
    }

    @Override
    public final String toString() {
        return ((new StringBuilder("Sharing(id="))
        .append(this.id)
        .append(", schedules=")).append(this.schedules).append(")").toString();
    }
}
