/*
 * Serializable base for connection states whose toString maps each known state to a plain label.
 */
package com.bravenex.xlock.dto;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

public abstract class ConnectionState implements Serializable {

    public String toString() {
        if (equals(ConnectedState.INSTANCE)) {
            return "Connected";
        }
        // Neither ConnectedState nor TransitionalState overrides equals, so these are identity
        // checks: any TransitionalState other than the two statics reaches the throw.
        if (equals(TransitionalState.CONNECTING)) {
            return "Connecting";
        }
        if (this instanceof DisconnectedState) {
            return "Disconnected";
        }
        if (equals(TransitionalState.SCANNING)) {
            return "Scanning";
        }
        throw new NoWhenBranchMatchedException();
    }

}
