/*
 * Checks arguments, state, nulls and index ranges, throwing IllegalArgumentException,
 * IllegalStateException, NullPointerException or IndexOutOfBoundsException on failure and
 * returning quietly otherwise. Condition checks take the already evaluated condition, so a message
 * is only built when the check fails. The index checks share formatIndexMessage for their wording,
 * and no state is shared between calls.
 */
package app.ui3

// LIBRARY COPY, stays out of the build: Guava's com.google.common.base.Preconditions (checkArgument,
// checkState, checkNotNull, checkElementIndex, checkPositionIndex(es) and their message helper), moved here
// unchanged from the Checks companion, whose own part (showLedSettings) stays there. Callers use the real
// Guava Preconditions.

import app.outline.Outlines

object GuavaPreconditionsChecksCopy {
        @JvmStatic
        fun formatIndexMessage(description: String?, index: Int, size: Int): String {
            // A negative index is reported before size is looked at, so (-1, size -5) yields the
            // "must not be negative" text rather than throwing.
            if (index < 0) {
                return AddressUtils.lenientFormat("%s (%s) must not be negative", description, index)
            }
            // A negative size is treated as a caller error and throws instead of returning a
            // message.
            if (size < 0) {
                throw IllegalArgumentException(Outlines.concatNumber(size, "negative size: "))
            }
            // Every caller here reaches this only with index > size, e.g. ("index", 7, 5) gives
            // the "greater than size" text.
            return AddressUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        @JvmStatic
        fun checkLongArgument(value: Long, message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentWithValue(value: Any?, message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentMessage(message: String?, condition: Boolean) {
            if (!condition) {
                // Unlike checkStateMessage, a null message stays null instead of becoming the text
                // "null".
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgumentWithInt(message: String?, condition: Boolean, value: Int) {
            if (!condition) {
                throw IllegalArgumentException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentFlag(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            val format: String
            // Element indices run from 0 up to size exclusive, so index 5 with size 5 fails here
            // though checkPositionIndex accepts it.
            if (index >= 0 && index < size) {
                return
            }
            if (index < 0) {
                format = AddressUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(Outlines.concatNumber(size, "negative size: "))
            } else {
                format = AddressUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(format)
        }

        @JvmStatic
        fun checkNotNullMessage(message: String?, value: Any?) {
            if (value == null) {
                // Kotlin's toString on a null message gives the text "null".
                throw NullPointerException(message.toString())
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, e.g. 5 of 5 marks the end.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage("index", index, size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            val format: String
            if (start < 0 || end < start || end > size) {
                // Blame goes to start first, then end, then their order: start 3, end 2, size 5
                // gives the "must not be less than start index" message.
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        format = AddressUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        format = formatIndexMessage("end index", end, size)
                    }
                } else {
                    format = formatIndexMessage("start index", start, size)
                }
                throw IndexOutOfBoundsException(format)
            }
        }

        @JvmStatic
        fun checkStateWithValue(value: Any?, message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkStateMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message.toString())
            }
        }
}
