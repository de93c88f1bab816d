/*
 * Returns the XLMotorFlagsSerializer.INSTANCE singleton instead of building a serializer on each
 * call.
 */
package com.bravenex.xlockprotocol.dto;

import kotlinx.serialization.KSerializer;

public final class XLMotorFlagsSerializerHolder {
    public final KSerializer serializer() {
        return XLMotorFlagsSerializer.INSTANCE;
    }
}
