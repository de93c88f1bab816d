// Library copy: kotlinx.serialization compiler plugin output (Companion.serializer() over the lazy serializer of a @Serializable object/sealed class); the plugin generates it; stays out of the build
package com.bravenex.xlockprotocol.dto;

import delegates.LazyValue;
import kotlinx.serialization.KSerializer;

public final class DelegatedSerializedTypeCompanion {
    public final KSerializer serializer() {
        // The cast throws ClassCastException if serializerLazy yields anything other than a
        // KSerializer.
        return (KSerializer)((LazyValue) DelegatedSerializedType.serializerLazy).getValue();
    }
}
