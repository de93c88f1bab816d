/*
 * Serializes XLSpecificFlags as a structure with one required Short element named "value", mapped
 * to and from its flags property. deserialize loops over element indices until the decoder reports
 * it is done and notes whether index 0 appeared. It throws if that index never came or if any
 * other index shows up.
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

object XLSpecificFlagsSerializer : GeneratedSerializer<XLSpecificFlags> {
	override val descriptor: SerialDescriptor =
	    buildClassSerialDescriptor("com.bravenex.xlockprotocol.dto.XLSpecificFlags") {
					element("value", Short.serializer().descriptor)
			}
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Short.serializer())

	override fun deserialize(decoder: Decoder): XLSpecificFlags {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// Set to 1 once index 0 is decoded, and checked only after the structure is closed.
		var seen = 0
		// This placeholder never reaches the result, because a missing element throws before the
		// return.
		var value: Short = 0
		var continueLoop = true
		while (continueLoop) {
			when (val idx = composite.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> {
					continueLoop = false
				}

				0 -> {
					// A repeated index 0 just overwrites the earlier value, so the last one wins.
					value = composite.decodeShortElement(descriptor, 0)
					seen = 1
				}

				else -> throw SerializationException("An unknown field for index $idx")
			}
		}
		composite.endStructure(descriptor)
		// The single element is required
		if (1 != (seen and 1)) throwMissingFieldException(seen, 1, descriptor)
		return XLSpecificFlags(flags = value)
	}

	override fun serialize(encoder: Encoder, value: XLSpecificFlags) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// The element is always written, so every encoded form carries the value that deserialize
		// requires.
		composite.encodeShortElement(descriptor, 0, value.flags)
		composite.endStructure(descriptor)
	}
}
