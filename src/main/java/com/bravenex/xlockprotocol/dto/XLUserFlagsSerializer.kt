/*
 * Serializes XLUserFlags with kotlinx.serialization as a structure holding one Short element,
 * named "value", which carries the flags property. deserialize reads the element indices the
 * decoder reports until it signals the end. It sets a bit for element 0 and throws on any other
 * index. serialize writes flags as element 0. Suppressing the visibility checks for the file lets
 * it call library-internal helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object XLUserFlagsSerializer : GeneratedSerializer<XLUserFlags> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bravenex.xlockprotocol.dto.XLUserFlags"
    ) {
        element("value", Short.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Short.serializer())
    }

    override fun deserialize(decoder: Decoder): XLUserFlags {
        var bitMask0 = 0
        var element0: Short = 0

        val r = decoder.beginStructure(descriptor)
        while (true) {
            val index = r.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    element0 = r.decodeShortElement(descriptor, 0)
                    // Sets bit 0; with a single element this equals assigning 1, and a repeated
                    // "value" simply keeps the last decoded short.
                    bitMask0 = bitMask0 or 0x00000001
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        r.endStructure(descriptor)
        // An expected mask of 1 makes element 0 required, so an empty structure throws a
        // missing-field exception instead of returning flags of 0.
        if (bitMask0 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return XLUserFlags(element0)
    }

    override fun serialize(encoder: Encoder, value: XLUserFlags) {
        val r = encoder.beginStructure(descriptor)
        r.encodeShortElement(descriptor, 0, value.flags)
        r.endStructure(descriptor)
    }
}
