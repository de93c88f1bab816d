/*
 * Immutable wrapper for a remote control's button configuration list; equality, hash and text all
 * delegate to that one list, so two instances are equal exactly when their lists are equal.
 */
package app.device;

import java.util.ArrayList;

public final class RemoteControl implements com.apollographql.apollo.api.Fragment.Data {

    public final ArrayList buttonConfigs;

    public RemoteControl(ArrayList buttonConfigs) {
        this.buttonConfigs = buttonConfigs;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RemoteControl) && this.buttonConfigs.equals(((RemoteControl) obj).buttonConfigs);
        }
        return true;
    }

    public final int hashCode() {
        return this.buttonConfigs.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteControl(buttonConfigs=");
        return sb.append(this.buttonConfigs).append(")").toString();
    }
}
