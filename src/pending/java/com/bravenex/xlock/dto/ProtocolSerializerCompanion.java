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
