package com.bravenex.xlock.dto;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
    /**
     * Always returns the single LockStatusNewSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return LockStatusNewSerializer.INSTANCE;
    }
}
