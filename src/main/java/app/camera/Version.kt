/*
 * Parses a version string by keeping only the text before the first hyphen, splitting it on dots
 * into integers and storing those segments. Ordering compares segments left to right, treating
 * missing trailing segments as zero, while equals and hashCode use the exact segment array, so
 * "1.0" and "1" compare as 0 yet are not equal.
 */
package app.camera

/**
 * Simple class for dealing with different type of versioning schemes
 * that may include string characters like: 1-2.0.3 or 1.1.2-SNAPSHOT
 */
class Version(version: String) : Comparable<Version> {

    private val segments: IntArray

    init {
        // "1-2.0.3" keeps only "1" and gives [1], and "1.1.2-SNAPSHOT" gives [1, 1, 2]; an empty
        // or non-numeric segment makes Integer.valueOf throw NumberFormatException.
        segments = version.split("-")[0]
            .split(".")
            .map { Integer.valueOf(it) }
            .toIntArray()
    }

    fun compareSegments(other: Version): Int {
        fun valueOrDefault(arr: IntArray, index: Int) = if (index < arr.size) arr[index] else 0
        // Example: [1, 2] against [1, 2, 1] reads 0 against 1 at index 2 and returns -1.
        val numAttachments = Math.max(segments.size, other.segments.size)

        for (index in 0 until numAttachments) {
            val firstValue = valueOrDefault(segments, index)
            val secondValue = valueOrDefault(other.segments, index)
            if (firstValue != secondValue) {
                // version segments differ
                return if (firstValue < secondValue) -1 else 1
            }
        }

        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Version

        return segments.contentEquals(other.segments)
    }

    override fun hashCode(): Int {
        return segments.contentHashCode()
    }

    override fun compareTo(other: Version): Int = compareSegments(other)

    override fun toString(): String = "Version(${segments.joinToString(".")})"
}
