// Library copy: the serialization plugin's generated serializer of LockStatus.New (LockStatus is @Serializable); stays out of the build
package com.bravenex.xlock.dto

import com.bravenex.xlock.dto.LockStatus.New
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLMotorFlags
import com.bravenex.xlockprotocol.dto.XLMotorFlagsSerializer
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLShackleState
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificFlagsSerializer
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCodeSerializer
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCodeSerializer
import com.bravenex.xlockprotocol.dto.XLStatusFlags
import com.bravenex.xlockprotocol.dto.XLStatusFlagsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps LockStatus.New to and from any kotlinx.serialization format as a structure of twelve named
 * elements. Each element's index, 0 through 11, is shared by descriptor, childSerializers,
 * deserialize and serialize, and it must stay the same in all four.
 */
@OptIn(InternalSerializationApi::class)
object LockStatusNewSerializer : GeneratedSerializer<New> {
    override val descriptor: SerialDescriptor = run {
        // The element count of 12 must match the addElement calls below, and passing this lets the
        // descriptor reach childSerializers for the element types.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.bravenex.xlock.dto.LockStatus.New", this, 12)
        // The false argument marks the element as not optional, so none of the twelve has a
        // default to fall back on.
        serialDescriptor.addElement("motorState", false)
        serialDescriptor.addElement("shackleState", false)
        serialDescriptor.addElement("shackleStateCounter", false)
        serialDescriptor.addElement("motorStateCounter", false)
        serialDescriptor.addElement("flags", false)
        serialDescriptor.addElement("monitoringMode", false)
        serialDescriptor.addElement("specificMotorErrorCode", false)
        serialDescriptor.addElement("specificShackleErrorCode", false)
        serialDescriptor.addElement("specificFlags", false)
        serialDescriptor.addElement("serial", false)
        serialDescriptor.addElement("motorFlags", false)
        serialDescriptor.addElement("rawAsHex", false)
        serialDescriptor
    }

    /**
     * Returns one serializer per element in index order. The entries at 0, 1 and 5 come from the
     * class's serializers table through .value, and the rest are fixed serializers for bytes,
     * strings and the protocol flag and error-code types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lookup =
            com.bravenex.xlock.dto.LockStatus.New.serializers

        return arrayOf(
            lookup[0].value,
            lookup[1].value,
            Byte.serializer(),
            Byte.serializer(),
            XLStatusFlagsSerializer,
            lookup[5].value,
            XLSpecificMotorErrorCodeSerializer,
            XLSpecificShackleErrorCodeSerializer,
            XLSpecificFlagsSerializer,
            String.serializer(),
            XLMotorFlagsSerializer,
            String.serializer()
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them and keeps each in a local while
     * marking it in a bit mask. The object is built only after the decoder signals the end.
     */
    override fun deserialize(decoder: Decoder): com.bravenex.xlock.dto.LockStatus.New {
        // All element reads below go through the composite decoder opened here for this
        // descriptor.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializerLookup =
            com.bravenex.xlock.dto.LockStatus.New.serializers
        // Each local starts as null, or as 0 for the two byte counters, and keeps that value for
        // any element the input never supplies.
        var motorState: XLMotorState? = null
        // one bit per element that was read
        var flagBitField = 0

        // This loop flag stays true until decodeElementIndex returns DECODE_DONE.
        var value = true
        var shackleState: XLShackleState? = null
        var shackleStateCounter: Byte = 0
        var motorStateCounter: Byte = 0
        var flags: XLStatusFlags? = null
        var monitoringMode: MonitoringMode? = null
        var specificMotorErrorCode: XLSpecificMotorErrorCode? = null
        var specificShackleErrorCode: XLSpecificShackleErrorCode? = null
        var specificFlags: XLSpecificFlags? = null
        var serial: String? = null
        var motorFlags: XLMotorFlags? = null
        var rawAsHex: String? = null
        while (value) {
            // Returns the next element index in the input, which may come out of declaration
            // order, or DECODE_DONE once no elements remain.
            val decodedElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // An index outside 0 to 11 that is not DECODE_DONE throws UnknownFieldException and
            // ends decoding.
            when (decodedElementIndex) {
                CompositeDecoder.DECODE_DONE -> value = false
                // The current local is passed as the previous value, so if an element appears
                // twice the earlier result is available to the decoder, and the later read
                // replaces the local.
                0 -> {
                    val peek0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        serializerLookup[0].value,
                        motorState
                    ) as XLMotorState
                    // Element i sets bit i of the mask: index 0 sets 1, index 9 sets 512, and an
                    // input carrying all twelve ends at 4095.
                    flagBitField = flagBitField or 1; motorState = peek0
                }
                1 -> {
                    val peek1 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        serializerLookup[1].value,
                        shackleState
                    ) as XLShackleState
                    flagBitField = flagBitField or 2; shackleState = peek1
                }
                2 -> {
                    // Byte and string elements use their direct decoders and need no cast.
                    shackleStateCounter = compositeDecoder.decodeByteElement(descriptor, 2)
                    flagBitField = flagBitField or 4
                }
                3 -> {
                    motorStateCounter = compositeDecoder.decodeByteElement(descriptor, 3)
                    flagBitField = flagBitField or 8
                }
                4 -> {
                    val peek4 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        XLStatusFlagsSerializer,
                        flags
                    ) as XLStatusFlags
                    flagBitField = flagBitField or 16; flags = peek4
                }
                5 -> {
                    val peek5 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        5,
                        serializerLookup[5].value,
                        monitoringMode
                    ) as MonitoringMode
                    flagBitField = flagBitField or 32; monitoringMode =
                        peek5
                }
                6 -> {
                    val peek6 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        6,
                        XLSpecificMotorErrorCodeSerializer,
                        specificMotorErrorCode
                    ) as XLSpecificMotorErrorCode
                    flagBitField = flagBitField or 64; specificMotorErrorCode =
                        peek6
                }
                7 -> {
                    val peek7 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        7,
                        XLSpecificShackleErrorCodeSerializer,
                        specificShackleErrorCode
                    ) as XLSpecificShackleErrorCode
                    flagBitField = flagBitField or 128; specificShackleErrorCode =
                        peek7
                }
                8 -> {
                    val peek8 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        8,
                        XLSpecificFlagsSerializer,
                        specificFlags
                    ) as XLSpecificFlags
                    flagBitField = flagBitField or 256; specificFlags = peek8
                }
                9 -> {
                    serial = compositeDecoder.decodeStringElement(descriptor, 9)
                    flagBitField = flagBitField or 512
                }
                10 -> {
                    val peek10 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        10,
                        XLMotorFlagsSerializer,
                        motorFlags
                    ) as XLMotorFlags
                    flagBitField = flagBitField or 1024; motorFlags = peek10
                }
                11 -> {
                    rawAsHex = compositeDecoder.decodeStringElement(descriptor, 11)
                    flagBitField = flagBitField or 2048
                }
                else -> throw UnknownFieldException(decodedElementIndex)
            }
        }
        // Closes the structure opened by beginStructure, and it must run after the loop so the
        // decoder finishes this structure before the caller reads on.
        compositeDecoder.endStructure(descriptor)
        // The mask is passed first, then the twelve locals in index order, so the constructor
        // receives null, or 0 for the counters, for any element that was not read.
        return com.bravenex.xlock.dto.LockStatus.New(
            flagBitField,
            motorState,
            shackleState,
            shackleStateCounter,
            motorStateCounter,
            flags,
            monitoringMode,
            specificMotorErrorCode,
            specificShackleErrorCode,
            specificFlags,
            serial,
            motorFlags,
            rawAsHex
        )
    }

    /**
     * Writes all twelve elements in index order, each one unconditionally, so the output carries
     * every field even when it holds an ordinary value.
     */
    override fun serialize(encoder: Encoder, value: New) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializerLookup =
            com.bravenex.xlock.dto.LockStatus.New.serializers
        // The table entries are cast to typed serializers because encodeSerializableElement needs
        // one that matches the value's type, and this cast is not checked at runtime.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            serializerLookup[0].value as KSerializer<XLMotorState>,
            value.motorState
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            serializerLookup[1].value as KSerializer<XLShackleState>,
            value.shackleState
        )
        // The counters are written as raw bytes, matching decodeByteElement on the read side.
        compositeEncoder.encodeByteElement(descriptor, 2, value.shackleStateCounter)
        compositeEncoder.encodeByteElement(descriptor, 3, value.motorStateCounter)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            4,
            XLStatusFlagsSerializer,
            value.flags
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            5,
            serializerLookup[5].value as KSerializer<MonitoringMode>,
            value.monitoringMode
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            6,
            XLSpecificMotorErrorCodeSerializer,
            value.specificMotorErrorCode
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            7,
            XLSpecificShackleErrorCodeSerializer,
            value.specificShackleErrorCode
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            8,
            XLSpecificFlagsSerializer,
            value.specificFlags
        )
        compositeEncoder.encodeStringElement(descriptor, 9, value.serial)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            10,
            XLMotorFlagsSerializer,
            value.motorFlags
        )
        compositeEncoder.encodeStringElement(descriptor, 11, value.rawAsHex)
        // This call must follow the last element write, pairing with beginStructure above.
        compositeEncoder.endStructure(descriptor)
    }
}
