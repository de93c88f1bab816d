package com.bravenex.xlock.dto;

import core.LazyValue;

import kotlinx.serialization.KSerializer;

public final class ConnectionStateCompanion {
    /**
     * Casts the value of LockState.serializerLazy; a value that is not a KSerializer fails with
     * ClassCastException.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) LockState.serializerLazy).getValue();
    }
}
