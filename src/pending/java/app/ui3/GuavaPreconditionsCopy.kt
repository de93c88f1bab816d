package app.ui3

// LIBRARY COPY, stays out of the build: Guava's com.google.common.base.Preconditions (checkElementIndex,
// checkPositionIndexes, checkState, badPositionIndex / badElementIndex messages), moved here unchanged from
// InfoStreamComposables.kt, whose own part (InfoStreamRoute, InfoStreamContent, InfoStreamItem) stays there.
// The app uses the real Guava. (Its only caller, ImmutableEntryList, copies Guava's immutable-map entry list.)

import com.google.common.base.Strings

/**
 * Passes only for 0 <= index < size. A negative index is reported before size is checked. Example:
 * index 3, size 3 gives "index (3) must be less than size (3)".
 */
fun checkIndex(index: Int, size: Int) {
	if (index >= 0 && index < size) {
		return
	}
	val message: String
	if (index >= 0) {
		if (size < 0) {
			throw IllegalArgumentException("negative size: $size")
		}
		message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
	} else {
		message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
	}
	throw IndexOutOfBoundsException(message)
}

/**
 * The range [start, end) may be empty (start == end), and end may equal size. The message names
 * the first bad bound: start, then end, then their order. Example: start 2, end 1, size 5 gives
 * "end index (1) must not be less than start index (2)".
 */
fun checkRange(start: Int, end: Int, size: Int) {
	if (start < 0 || end < start || end > size) {
		throw IndexOutOfBoundsException(
			if (start >= 0 && start <= size) {
				if (end >= 0 && end <= size) {
					Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
				} else {
					describeIndexError("end index", end, size)
				}
			} else {
				describeIndexError("start index", start, size)
			}
		)
	}
}

fun checkState(message: String, condition: Boolean) {
	if (!condition) {
		throw IllegalStateException(message)
	}
}

/**
 * Unlike checkIndex, index == size counts as valid here, which suits range bounds.
 */
fun describeIndexError(description: String, index: Int, size: Int): String {
	if (index < 0) {
		return Strings.lenientFormat("%s (%s) must not be negative", description, index)
	}
	if (size < 0) {
		throw IllegalArgumentException("negative size: $size")
	}
	return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
