/*
 * Writes and reads AutoLockTime as a structure of four byte elements through
 * kotlinx.serialization. The element order is activeFlag, timeFromRaw, timeToRaw,
 * timezoneOffsetRaw. The descriptor gives each element its index, and serialize emits the elements
 * by those indexes. Deserialize accepts them in whatever order the decoder yields them and
 * requires all four before it builds the object.
 */
package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object AutoLockTimeSerializer : GeneratedSerializer<AutoLockTime> {
    /**
     * The order of these elements fixes indexes 0 to 3, which both serialize and deserialize rely
     * on; reordering them changes which byte lands in which field.
     */
    final override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bravenex.xlockprotocol.dto.AutoLockTime") {
        this.element("activeFlag", Byte.serializer().descriptor)
        this.element("timeFromRaw", Byte.serializer().descriptor)
        this.element("timeToRaw", Byte.serializer().descriptor)
        this.element("timezoneOffsetRaw", Byte.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Byte.serializer(),
            Byte.serializer(),
            Byte.serializer(),
            Byte.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AutoLockTime {
        val serialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // z keeps the loop running until the decoder reports the end, each byte starts at 0, and i
        // collects one bit for each element seen.
        var z = true
        var b: Byte = 0
        var b2: Byte = 0
        var b3: Byte = 0
        var b4: Byte = 0
        var i = 0
        while (z) {
            // -1 marks the end of the structure; indexes 0 to 3 map to fields and any other index
            // throws.
            val k = beginStructure.decodeElementIndex(serialDescriptor)
            if (k != -1) {
                if (k == 0) {
                    // Index 0 goes into b2, which becomes activeFlag, and index 1 goes into b, so
                    // the variable names do not follow the field order.
                    b2 = beginStructure.decodeByteElement(serialDescriptor, 0)
                    i = 1 or i
                } else if (k == 1) {
                    b = beginStructure.decodeByteElement(serialDescriptor, 1)
                    i = i or 2
                } else if (k == 2) {
                    b3 = beginStructure.decodeByteElement(serialDescriptor, 2)
                    i = i or 4
                } else {
                    if (k != 3) {
                        throw SerializationException("An unknown field for index $k")
                    }
                    b4 = beginStructure.decodeByteElement(serialDescriptor, 3)
                    i = i or 8
                }
            } else {
                z = false
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // 1+2+4+8 = 15 only when every element arrived; for example, a missing timeToRaw leaves i
        // = 11 and this throws.
        if (i != 15) throwMissingFieldException(i, 15, serialDescriptor)
        return AutoLockTime(
            b2,
            b,
            b3,
            b4
        )
    }

    override fun serialize(encoder: Encoder, value: AutoLockTime) {
        val autoLockTime = value
        val serialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        beginStructure.encodeByteElement(serialDescriptor, 0, autoLockTime.activeFlag)
        beginStructure.encodeByteElement(serialDescriptor, 1, autoLockTime.timeFromRaw)
        beginStructure.encodeByteElement(serialDescriptor, 2, autoLockTime.timeToRaw)
        beginStructure.encodeByteElement(serialDescriptor, 3, autoLockTime.timezoneOffsetRaw)
        beginStructure.endStructure(serialDescriptor)
    }
}
