// Library copy: kotlinx.serialization compiler plugin output (Companion.serializer() over the lazy serializer of a @Serializable object/sealed class); the plugin generates it; stays out of the build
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
