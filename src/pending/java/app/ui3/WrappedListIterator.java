// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import java.util.List;
import java.util.ListIterator;

/**
 * A ListIterator over a list held by an AccessoryUiState. Each call first runs
 * checkForModification and then forwards to the wrapped iterator, cast to ListIterator.
 */
public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final AccessoryUiState parent;

    public WrappedListIterator(AccessoryUiState accessoryUiState) {
        super(accessoryUiState);
        this.parent = accessoryUiState;
    }

    @Override
    public final void add(Object element) {
        AccessoryUiState accessoryUiState = this.parent;
        // Emptiness is read before the add, so the first insertion into an empty collection can be
        // reported through onFirstElementAdded.
        boolean wasEmpty = accessoryUiState.isEmpty();
        checkForModification();
        ((ListIterator) delegateIterator).add(element);
        // Each successful add raises the multimap's totalSize by one; if the delegate add throws,
        // the count stays as it was.
        accessoryUiState.multimap.totalSize++;
        if (wasEmpty) {
            accessoryUiState.onFirstElementAdded();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForModification();
        return ((ListIterator) delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForModification();
        return ((ListIterator) delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForModification();
        return ((ListIterator) delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        checkForModification();
        return ((ListIterator) delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object element) {
        // set replaces an element without changing the size, so no counters are touched.
        checkForModification();
        ((ListIterator) delegateIterator).set(element);
    }

    /**
     * The cursor starts at index: for a list of 3, index 3 places it after the last element, so
     * previous() returns that element first.
     */
    public WrappedListIterator(AccessoryUiState accessoryUiState, int index) {
        super(accessoryUiState, ((List) accessoryUiState.delegate).listIterator(index));
        this.parent = accessoryUiState;
    }
}
