package app.ui3

// LIBRARY COPY, stays out of the build: Compose runtime's persistent-map trie helpers
// (androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt:
// insertEntryAtIndex, removeEntryAtIndex, removeNodeAtIndex, indexSegment), moved here unchanged from
// SettingsHelpers.kt, whose own part (AlarmSettingsScreen) stays there. The app uses the real Compose runtime.

object TrieNodeArrayCopy {


    /** Returns a copy of [array] with [first] and [second] inserted at [index]. */
    @JvmStatic
    fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        // For example, [a, b, c] with index 1 gives [a, first, second, b, c]. index must lie in
        // 0..array.size, or copyInto throws.
        val result = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index + 2, index, array.size)
        result[index] = first
        result[index + 1] = second
        return result
    }

    /** Returns a copy of [array] without the two elements starting at [index]. */
    @JvmStatic
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        // Needs index + 2 <= array.size. [a, b, c, d] with index 1 gives [a, d]. An array shorter
        // than two fails on the negative size.
        val result = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    /** Returns a copy of [array] without the element at [index]. */
    @JvmStatic
    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        // Needs a non-empty array and an index below its size. [a, b, c] with index 1 gives [a,
        // c].
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index, index + 1, array.size)
        return result
    }

    /** Extracts the 5-bit segment of [hash] starting at [shift]. */
    @JvmStatic
    fun segmentIndex(hash: Int, shift: Int): Int {
        // The result is always 0..31. For example, hash 100 with shift 5 gives 100 shr 5 = 3, and
        // 3 and 0x1f = 3.
        return hash shr shift and 0x1f
    }
}
