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
 * Serializer for XLUserFlags as a structure with one required Short element named "value".
 */
@OptIn(InternalSerializationApi::class)
object XLUserFlagsSerializer : GeneratedSerializer<XLUserFlags> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bravenex.xlockprotocol.dto.XLUserFlags",
        this,
        1
    ).apply {
        addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ShortSerializer)
    }

    override fun deserialize(decoder: Decoder): XLUserFlags {
        var bitMask0 = 0
        var element0: Short = 0

        val r = decoder.beginStructure(descriptor)
        while (true) {
            val index = r.decodeElementIndex(descriptor)
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    element0 = r.decodeShortElement(descriptor, 0)
                    // OR sets bit 0 and keeps any other bits; with a single element this equals
                    // assigning 1.
                    bitMask0 = bitMask0 or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure once the loop has consumed every element.
        r.endStructure(descriptor)
        // The presence mask goes to the constructor with the decoded short.
        return XLUserFlags(bitMask0, element0)
    }

    override fun serialize(encoder: Encoder, value: XLUserFlags) {
        val r = encoder.beginStructure(descriptor)
        r.encodeShortElement(descriptor, 0, value.value)
        r.endStructure(descriptor)
    }
}
