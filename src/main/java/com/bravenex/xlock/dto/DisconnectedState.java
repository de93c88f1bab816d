/*
 * Connection state that records whether the connection was closed properly. Equality and hashing
 * depend only on that flag, so two instances with the same flag are interchangeable.
 */
package com.bravenex.xlock.dto;



public final class DisconnectedState extends ConnectionState {

    public final boolean connectionClosedProperly;

    public DisconnectedState(boolean connectionClosedProperly) {
        this.connectionClosedProperly = connectionClosedProperly;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DisconnectedState)) {
            return false;
        }
        DisconnectedState disconnectedState = (DisconnectedState) object;
        return this.connectionClosedProperly == disconnectedState.connectionClosedProperly;
    }

    public int hashCode() {
        // Agrees with equals: Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.connectionClosedProperly);
    }

    public String toString() {
        // Replaces the base label, producing for example
        // "Disconnected(connectionClosedProperly=true)".
        return (
                new StringBuilder(
                        "Disconnected(connectionClosedProperly="
                        ).append(this.connectionClosedProperly).append(")").toString()
        );
    }
}
