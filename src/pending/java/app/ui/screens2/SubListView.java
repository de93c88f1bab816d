// Library copy (stays out of the build): Guava's ImmutableList (its iterator and sub-list).
package app.ui.screens2;

import app.ui3.InfoCardKt;

/**
 * A window of length elements starting at offset within source. Every read is shifted by offset,
 * and nothing is copied.
 */
public final class SubListView extends ImmutableListBase {

    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase source;

    public SubListView(ImmutableListBase list, int offset, int length) {
        this.source = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndOffset() {
        // Adds this window's offset to the start offset of source, so nested views report
        // positions in the shared backing array.
        return source.getStartOffset() + offset + length;
    }

    @Override
    public final int getStartOffset() {
        return source.getStartOffset() + offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return source.getBackingArray();
    }

    @Override
    public final ImmutableListBase subList(int start, int end) {
        // Re-slices source directly instead of wrapping this view. With offset 2, subList(1, 3)
        // becomes source.subList(3, 5).
        InfoCardKt.checkPositionIndexes(start, end, this.length);
        int off = this.offset;
        return source.subList(start + off, end + off);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the size of source, so no read goes past the
        // window.
        InfoCardKt.checkElementIndex(index, this.length);
        return source.get(index + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
