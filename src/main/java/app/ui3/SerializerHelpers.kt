package app.ui3

import android.text.InputFilter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer

abstract class SerializerHelpers {
    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setEnabledState(isEnabled: Boolean)

    abstract fun setSelectedState(isSelected: Boolean)

    @OptIn(InternalSerializationApi::class)
    companion object {
        /**
         * Checks that `startIndex` and `endIndex` are in
         * the range of [0..size] and throws an appropriate exception, if they aren't.
         */
        fun checkSubSequenceBounds(startIndex: Int, endIndex: Int, size: Int) {
            // Range errors are checked before ordering, so start 5, end 3, size 2 throws
            // IndexOutOfBoundsException. endIndex == size and an empty range (start == end) are
            // both accepted.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException(
                    "startIndex: $startIndex, endIndex: $endIndex, size: $size",
                )
            }
            // Reached only with both indices in range, so a reversed range gets
            // IllegalArgumentException.
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        /**
         * Checks that `fromIndex` and `toIndex` are in
         * the range of [0..size] and throws an appropriate exception, if they aren't.
         */
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Same rules as checkSubSequenceBounds: toIndex is exclusive and may equal size, and
            // range errors take precedence over order errors.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: $fromIndex, toIndex: $toIndex, size: $size",
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Resolves the subclass serializer registered under [klassName], first in [d] and then in the
         * decoder's module; throws when none is registered.
         */
        fun findPolymorphicSerializer(
            d: SealedClassSerializer<*>,
            con: CompositeDecoder,
            klassName: String?,
        ): KSerializer<*> {
            // The library lookup returns a nullable-typed result. This cast throws if it is ever
            // null rather than returning it.
            return d.findPolymorphicSerializer(con, klassName) as KSerializer<*>
        }

        /**
         * Resolves the serializer for the runtime class of [value], first in [d] and then in the
         * encoder's module; throws when none is registered.
         */
        fun findPolymorphicSerializerForValue(
            d: SealedClassSerializer<*>,
            encoder: Encoder,
            value: Any,
        ): KSerializer<*> {
            // The star-projected serializer is widened to Any so that an arbitrary value can be
            // passed. The cast is unchecked and is not verified at runtime.
            @Suppress("UNCHECKED_CAST")
            return (d as SealedClassSerializer<Any>).findPolymorphicSerializer(encoder, value) as KSerializer<*>
        }
    }
}
