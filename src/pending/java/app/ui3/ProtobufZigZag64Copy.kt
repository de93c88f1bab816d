package app.ui3

// LIBRARY COPY, stays out of the build: protobuf's CodedInputStream.decodeZigZag64(long), moved here unchanged
// from AnimatedPanelKt.kt, whose own part (animatedColorPanel) stays there. Nothing in the app calls it.


/**
 * Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. ushr stops the sign bit from spreading, and -(n and 1) is
 * all ones for odd n.
 */
fun zigzagDecode(n: Long): Long {
    return (n ushr 1) xor -(n and 1)
}
