// Library copy (stays out of the build): com.google.common.collect.ImmutableList.SubList (Guava)
package app.ui3;

/**
 * View onto a range of a parent list; every index is shifted by offset before it reaches the
 * parent.
 */
public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public Object get(int index) {
        // The index is checked against this view's length, not the parent's, so with offset 2,
        // get(1) reads parent index 3 and get(length) throws.
        InfoStreamComposables.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public int getFromIndex() {
        // Offset 2 over a parent starting at 0 gives 2.
        return this.parent.getFromIndex() + this.offset;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        InfoStreamComposables.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public int getToIndex() {
        // Equals getFromIndex() plus length, so offset 2 and length 3 over a parent starting at 0
        // give 5.
        return this.parent.getFromIndex() + this.offset + this.length;
    }
}
