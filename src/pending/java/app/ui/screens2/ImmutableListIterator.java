// Library copy (stays out of the build): Guava's ImmutableList (its iterator and sub-list).
package app.ui.screens2;

import app.ui3.InfoCardKt;
import iterators.ListIteratorBase;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Bidirectional cursor over an ImmutableListBase. size is fixed at construction, cursor is the
 * index next() will return, and add and set throw.
 */
public final class ImmutableListIterator extends ListIteratorBase implements ListIterator {

    public final ImmutableListBase list;

    public final int size;

    public int cursor;

    public ImmutableListIterator(ImmutableListBase list, int index) {
        super(4);
        int length = list.size();
        // Accepts any index from 0 to size inclusive. Otherwise it throws
        // IndexOutOfBoundsException with the message from badPositionIndex.
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException(InfoCardKt.badPositionIndex("index", index, length));
        }
        this.size = length;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Reads the element and then advances: with cursor 2, this returns element 2 and leaves
        // cursor at 3.
        return this.elementAt(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // Steps back before reading, so calling next() and then previous() returns the same
        // element twice.
        return this.elementAt(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        // Is -1 while the cursor sits at the start of the list.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
