// Library copy: kotlinx.serialization compiler plugin output (Companion.serializer() of a @Serializable(with = ...) class, returning the custom serializer object); no caller; stays out of the build
package com.bravenex.xlock.dto;

import kotlinx.serialization.KSerializer;

public final class ProtocolSerializerCompanion {
    /**
     * Always returns the single LockStatusOldSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return LockStatusOldSerializer.INSTANCE;
    }
}
