// Library copy (stays out of the build): com.google.common.collect.ImmutableList.Itr / AbstractIndexedListIterator (Guava)
package app.ui3;

import iterators.IteratorBase;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public final ImmutableList list;
    /**
     * Lies between 0 and size; next() reads the element at cursor and previous() reads the one
     * before it.
     */
    public int cursor;

    public ImmutableListIterator(ImmutableList immutableList, int index) {
        super(3);
        int size = immutableList.size();
        // Index may equal size, which puts the cursor after the last element: a list of size 3
        // accepts 0 to 3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(InfoStreamComposables.formatIndexMessage("index", index, size));
        }
        // The size is taken once here, so hasNext compares against this stored count.
        this.size = size;
        this.cursor = index;
        this.list = immutableList;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            // Reads first, then advances: with cursor 2 of size 3 it returns element 2 and leaves
            // cursor at 3.
            return getItem(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            // Steps back before reading, so previous() right after next() returns the same
            // element.
            return getItem(--this.cursor);
        }
        throw new NoSuchElementException();
    }

    public Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public void add(Object obj) {
        // Both add and set always throw, so this iterator cannot change the list.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
