// Library copy (stays out of the build): com.google.common.collect.ImmutableList (Guava)
package app.ui3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only list whose reads all rest on a subclass's size() and get(i). Each positional mutator
 * throws UnsupportedOperationException, and equals and hashCode follow the java.util.List
 * contract.
 */
public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * One iterator shared by every empty list; listIterator returns it whenever isEmpty() is true.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(AccessPolicy.EMPTY, 0);

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(int offset, Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!ObjectUtils.equal(get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ImmutableListIterator ownIterator = listIterator(0);
                    Iterator it = list.iterator();
                    do {
                        if (!ownIterator.hasNext()) {
                            return !it.hasNext();
                        }
                    } while (it.hasNext() && ObjectUtils.equal(ownIterator.next(), it.next()));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(InfoStreamComposables.formatIndexMessage("index", i, size));
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        InfoStreamComposables.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return AccessPolicy.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }
}
