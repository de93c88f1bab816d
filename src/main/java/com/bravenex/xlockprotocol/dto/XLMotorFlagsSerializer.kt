/*
 * Serializes XLMotorFlags with kotlinx.serialization as a structure holding one Short element,
 * named "value", which carries the flags property. deserialize reads whatever element indices the
 * decoder reports until it signals the end. It records in a bitmask which elements arrived and
 * rejects input that lacks the element. serialize writes flags as element 0. Suppressing the
 * visibility checks for the file lets it use library-internal helpers such as GeneratedSerializer
 * and throwMissingFieldException.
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
object XLMotorFlagsSerializer : GeneratedSerializer<XLMotorFlags> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bravenex.xlockprotocol.dto.XLMotorFlags",
    ) {
        element("value", Short.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Short.serializer())
    }

    override fun deserialize(decoder: Decoder): XLMotorFlags {
        var bitMask0 = 0
        // Zero is only a placeholder; the bitmask check below keeps it from being returned when
        // the element is absent.
        var element0: Short = 0

        val r = decoder.beginStructure(descriptor)
        while (true) {
            val index = r.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure marker.
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    element0 = r.decodeShortElement(descriptor, 0)
                    bitMask0 = 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        r.endStructure(descriptor)
        if (bitMask0 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return XLMotorFlags(element0)
    }

    override fun serialize(encoder: Encoder, value: XLMotorFlags) {
        val r = encoder.beginStructure(descriptor)
        r.encodeShortElement(descriptor, 0, value.flags)
        r.endStructure(descriptor)
    }
}
