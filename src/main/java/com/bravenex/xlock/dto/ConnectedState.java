/*
 * Singleton connected state; readResolve returns INSTANCE so deserialization never creates a
 * second instance.
 */
package com.bravenex.xlock.dto;

public final class ConnectedState extends ConnectionState {

    public static final ConnectedState INSTANCE = new ConnectedState();

    private Object readResolve() {
        return INSTANCE;
    }

}
