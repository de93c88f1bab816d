/*
 * Returns the XLSpecificFlagsSerializer.INSTANCE singleton from serializer() instead of creating a
 * serializer on each call.
 */
package com.bravenex.xlockprotocol.dto;

import kotlinx.serialization.KSerializer;

public final class BatteryInfoSerializerHolder {
    public final KSerializer serializer() {
        return XLSpecificFlagsSerializer.INSTANCE;
    }
}
