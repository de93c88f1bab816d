/*
 * Serializes XLSpecificShackleErrorCode with kotlinx.serialization as a structure holding one Byte
 * element, named "value", which carries the code property. deserialize reads whatever element
 * indices the decoder reports until it signals the end. It marks element 0 in a bitmask when seen
 * and throws for any other index. serialize writes code as element 0. Suppressing the visibility
 * checks for the file lets it reach library-internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
object XLSpecificShackleErrorCodeSerializer : GeneratedSerializer<XLSpecificShackleErrorCode> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode",
        ) {
            element("value", Byte.serializer().descriptor)
        }


    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Byte.serializer())
    }

    override fun deserialize(decoder: Decoder): XLSpecificShackleErrorCode {
        var bitMask0 = 0
        var element0: Byte = 0

        val r = decoder.beginStructure(descriptor)
        // Formats such as JSON may present elements in any order, so indices are read in a loop
        // rather than assumed to be positional.
        while (true) {
            val index = r.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    element0 = r.decodeByteElement(descriptor, 0)
                    bitMask0 = 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        r.endStructure(descriptor)
        // A payload without "value" throws here instead of yielding an error code of 0.
        if (bitMask0 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return XLSpecificShackleErrorCode(element0)
    }

    override fun serialize(encoder: Encoder, value: XLSpecificShackleErrorCode) {
        val r = encoder.beginStructure(descriptor)
        r.encodeByteElement(descriptor, 0, value.code)
        r.endStructure(descriptor)
    }
}
