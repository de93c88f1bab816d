/*
 * Returns the XLSpecificMotorErrorCodeSerializer.INSTANCE singleton instead of constructing a new
 * serializer per call.
 */
package com.bravenex.xlockprotocol.dto;

import kotlinx.serialization.KSerializer;

public final class XLSpecificMotorErrorCodeSerializerHolder {
    public final KSerializer serializer() {
        return XLSpecificMotorErrorCodeSerializer.INSTANCE;
    }
}
