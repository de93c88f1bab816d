/*
 * Delegates to XLStatusFlags.Companion.serializer(), so the companion's own lookup supplies the
 * serializer.
 */
package com.bravenex.xlockprotocol.dto;

import kotlinx.serialization.KSerializer;

public final class XLStatusFlagsSerializerHolder {
    public final KSerializer serializer() {
        return XLStatusFlags.Companion.serializer();
    }
}
