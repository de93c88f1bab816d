@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ShortSerializer

/**
 * Serializer for XLMotorFlags as a structure with one required Short element named "value".
 */
@OptIn(InternalSerializationApi::class)
object XLMotorFlagsSerializer : GeneratedSerializer<XLMotorFlags> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bravenex.xlockprotocol.dto.XLMotorFlags",
        this,
        1,
    ).apply {
        // Marked non-optional, so "value" is expected in every encoded form.
        addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ShortSerializer)
    }

    override fun deserialize(decoder: Decoder): XLMotorFlags {
        var bitMask0 = 0
        var element0: Short = 0

        val r = decoder.beginStructure(descriptor)
        while (true) {
            val index = r.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal; no more elements follow.
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    element0 = r.decodeShortElement(descriptor, 0)
                    // Records that element 0 was read; the mask goes to the constructor along with
                    // the value.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the loop ends, so the decoder sees the whole structure consumed.
        r.endStructure(descriptor)
        return XLMotorFlags(bitMask0, element0)
    }

    override fun serialize(encoder: Encoder, value: XLMotorFlags) {
        val r = encoder.beginStructure(descriptor)
        r.encodeShortElement(descriptor, 0, value.value)
        r.endStructure(descriptor)
    }
}
