// Library copy (stays out of the build): Guava's ImmutableList (its iterator and sub-list).
package app.ui.screens2;

import app.ui3.InfoCardKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only List base. Subclasses supply size() and get(i), every read here is built on those two,
 * and the indexed mutators declared here all throw UnsupportedOperationException.
 */
public abstract class ImmutableListBase extends AbstractImmutableCollection implements List, RandomAccess {

    /**
     * A single shared iterator is returned for every empty list, so iterating an empty list
     * allocates no iterator.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(EmptyListHolder.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into array starting at slot 0 and returns how many were written. array
     * needs at least size() slots, or an ArrayIndexOutOfBoundsException is thrown partway through.
     */
    @Override
    public int copyInto(Object[] array) {
        int length = this.size();
        for (int i = 0; i < length; i++) {
            array[i] = this.get(i);
        }
        return length;
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any List holding the same elements in the same order. A null is equal only to
        // another null. For example, [1, 2] equals an ArrayList [1, 2] but not [2, 1].
        if (other == this) {
            return true;
        } else if (other instanceof List) {
            List list = (List) other;
            int length = this.size();
            if (length == list.size()) {
                // RandomAccess lists are compared index by index. Other lists are walked with both
                // iterators at once.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < length; i++) {
                        Object a = this.get(i);
                        Object b = list.get(i);
                        if (a != b && (a == null || !a.equals(b))) {
                            return false;
                        }
                    }
                    return true;
                }
                ImmutableListIterator thisIter = this.listIterator(0);
                Iterator otherIter = list.iterator();
                while (thisIter.hasNext()) {
                    if (!otherIter.hasNext()) {
                        return false;
                    }
                    Object a = thisIter.next();
                    Object b = otherIter.next();
                    if (!(a == b || (a != null && a.equals(b)))) {
                        return false;
                    }
                }
                // Equal only if the other iterator is also exhausted, which rejects a list that
                // yields more elements than its size() reported.
                return !otherIter.hasNext();
            }
        }
        return false;
    }

    @Override
    public ImmutableListBase subList(int start, int end) {
        // Bounds are checked by InfoCardKt.checkPositionIndexes. The full range returns this list
        // and an empty range returns the shared empty list. For example, on size 5, subList(1, 3)
        // gives a SubListView with offset 1 and length 2.
        InfoCardKt.checkPositionIndexes(start, end, this.size());
        int length = end - start;
        if (length == this.size()) {
            return this;
        }
        return length == 0 ? EmptyListHolder.EMPTY : new SubListView(this, start, length);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int length = this.size();
        // index may equal size, which places the iterator after the last element. For an empty
        // list only 0 passes, and the shared empty iterator is returned.
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException(InfoCardKt.badPositionIndex("index", index, length));
        }
        return this.isEmpty() ? EMPTY_LIST_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each element, multiplies by 31 and adds that element's hash,
        // wrapping on int overflow. Elements hashing to 2 and 3 give (1*31+2)*31+3 = 1026.
        int h = 1;
        int length = this.size();
        for (int i = 0; i < length; i++) {
            h = h * 31 + this.get(i).hashCode();
        }
        return h;
    }

    @Override
    public final int indexOf(Object element) {
        // null is never found, so contains(null) is false. Otherwise the result is the first index
        // whose element equals the argument, or -1.
        if (element == null) return -1;
        int size = this.size();
        for (int i = 0; i < size; i++) {
            if (element.equals(this.get(i))) return i;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) return -1;
        // Scans from the last index down, so it returns the highest matching index.
        for (int i = this.size() - 1; i >= 0; i--) {
            if (element.equals(this.get(i))) return i;
        }
        return -1;
    }
}
