// Library copy: kotlinx.serialization compiler plugin output (Companion.serializer() of a @Serializable(with = ...) class, returning the custom serializer object); no caller; stays out of the build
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
