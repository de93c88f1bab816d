package app.ui3

// LIBRARY COPY, stays out of the build: the stdlib's kotlin.collections.builders.ListBuilderKt
// (subarrayContentEquals, subarrayContentToString, resetRange), moved here unchanged from ImageUtils.kt, whose
// own composables (FullScreenImage, ImageFromUrl) stay there. Nothing in the app calls them.


/**
 * Compare a list's elements to a subrange of an array using each element's structural equality.
 *
 * @param array the array holding the subrange.
 * @param ourOffset the offset in the array to begin the comparison.
 * @param length the number of elements to compare.
 * @param other the list to compare.
 * @return `true` if all [length] elements in the subrange are equal to the corresponding elements from [other], `false` otherwise.
 */
fun subArrayEqualsList(
    array: Array<out Any?>,
    ourOffset: Int,
    length: Int,
    other: List<*>
): Boolean {
    // A size mismatch returns false without reading array. ourOffset + length must not exceed
    // array.size, or indexing throws. A length of 0 with an empty list gives true.
    if (length == other.size) {
        var idx = 0
        while (idx < length) {
            val mine = array[ourOffset + idx]
            val theirs = other[idx]
            // != calls equals, so two nulls match and a null against a value does not.
            if (mine != theirs) {
                return false
            }
            idx++
        }
        return true
    }
    return false
}

/**
 * Creates a String representation of a subarray of [array], starting at the given offset
 * [ourOffset] and composed of [length] elements.
 */
fun subArrayToString(
    array: Array<out Any?>,
    ourOffset: Int,
    length: Int,
    owner: ed.f_2
): String {
    // This is only the initial capacity: two brackets plus about three characters per element, and
    // longer text grows the builder. A length of 4 gives 14.
    val sb = StringBuilder(2 + 3 * length)
    sb.append("[")
    // A length of 0 or less makes the range empty and returns "[]".
    for (i in 0..length - 1) {
        if (i > 0) sb.append(", ")
        val element = array[ourOffset + i]
        // This tests identity, not equality: only the owner object itself gets the placeholder, so
        // it is not printed through its own toString.
        if (element === owner) sb.append("(this Collection)") else sb.append(element)
    }
    sb.append("]")
    return sb.toString()
}

/**
 * Sets the elements of [array] from [fromIndex] (inclusive) to [toIndex] (exclusive) to `null`.
 */
fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
    // Nothing happens when fromIndex >= toIndex. A toIndex past the end throws only after the
    // earlier slots are already cleared.
    for (index in fromIndex until toIndex) {
        array[index] = null
    }
}
