/*
 * Serializes XLSpecificMotorErrorCode as a structure with one required Byte element named "value",
 * mapped to and from its code property. Decoding reads indices until the decoder signals
 * completion and records in one bit whether index 0 arrived. It throws on any other index or when
 * index 0 never came. Encoding always writes that single element.
 */
package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object XLSpecificMotorErrorCodeSerializer : GeneratedSerializer<XLSpecificMotorErrorCode> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode") {
            element("value", Byte.serializer().descriptor)
        }

    /**
     * Has one entry, matching the single Byte element at index 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Byte.serializer())

    override fun deserialize(decoder: Decoder): XLSpecificMotorErrorCode {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var code: Byte = 0

        // The label lets DECODE_DONE leave the loop directly from inside the when.
        loop@ while (true) {
            when (val idx = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // A repeated index 0 overwrites the earlier code, so the last occurrence wins.
                    code = composite.decodeByteElement(descriptor, 0)
                    seen = 1
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }

        composite.endStructure(descriptor)
        // The single element is required
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, descriptor)
        return XLSpecificMotorErrorCode(code)
    }

    override fun serialize(encoder: Encoder, value: XLSpecificMotorErrorCode) {
        val descriptor = descriptor
        // run makes the opened composite the receiver, so the element write and endStructure go to
        // the same composite encoder.
        encoder.beginStructure(descriptor).run {
            encodeByteElement(descriptor, 0, value.code)
            endStructure(descriptor)
        }
    }
}
