package app.ui3;

// LIBRARY COPY, stays out of the build: protobuf's CodedInputStream.decodeZigZag32(int), moved here
// unchanged from EmptyStateKt, whose own part (EmptyState) stays there. Nothing in the app calls it.

public final class ProtobufZigZagCopy {
    // Decodes a zigzag-encoded int: 0 -> 0, 1 -> -1, 2 -> 1, 3 -> -2, 4 -> 2, ...
    public static int zigZagDecode(final int value) {
        return (value >>> 1) ^ -(value & 1);
    }
}
