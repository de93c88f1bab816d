// Library copy: kotlinx.serialization.encoding.CompositeEncoder (the encode*Element calls, endStructure, shouldEncodeElementDefault); no caller; stays out of the build
package app.serialization2

import Rd.T_2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Declares per-element write calls, most taking a SerialDescriptor and the element index, plus
 * calls for nested serializable values and for closing the structure.
 */
interface ElementEncoder {
    fun encodeByteElement(
        parentDescriptor: SerialDescriptor,
        index: Int,
        value: Byte,
    )

    fun encodeShortElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Short,
    )

    /**
     * Unlike its siblings, this call takes index, then value, then descriptor, so callers must
     * pass arguments in that order.
     */
    fun encodeIntElement(
        index: Int,
        value: Int,
        descriptor: SerialDescriptor,
    )

    fun encodeLongElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Long,
    )

    fun encodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: String,
    )

    fun endStructure(descriptor: SerialDescriptor)

    fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?,
    )

    /**
     * Takes the same arguments as encodeSerializableElement; the name marks it as the call for
     * elements that may be null.
     */
    fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?,
    )

    /**
     * The default answers true for every descriptor, so unless an implementation overrides it, the
     * answer never depends on the descriptor.
     */
    fun shouldEncodeElement(descriptor: SerialDescriptor): Boolean {
        return true
    }

    /**
     * Returns an Encoder through which the element at index is written, instead of taking the
     * value directly.
     */
    fun encodeInlineElement(
        descriptor: T_2,
        index: Int,
    ): Encoder

    fun encodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Float,
    )

    fun encodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Double,
    )

    fun encodeCharElement(
        descriptor: T_2,
        index: Int,
        value: Char,
    )

    fun encodeBooleanElement(
        descriptor: SerialDescriptor, index: Int,
        value: Boolean,
    )
}
