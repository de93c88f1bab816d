// Library copy: play-services-measurement EventParams key iterator (over com.google.android.gms.measurement.internal.zzbf), merged with a Map.Entry value iterator; stays out of the build (README).
package app.ui3;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the values of map entries (mode 0) or over the keys held by a {@link zzbf} (mode 1).
 */
public final class ModeIterator implements Iterator {
    public final Iterator delegate;
    public final int mode;

    /**
     * In mode 0 every element must be a Map.Entry, because next() casts it and returns only the
     * value.
     */
    public ModeIterator(Iterator iterator) {
        this.mode = 0;
        // Fails fast on a null iterator
        iterator.getClass();
        this.delegate = iterator;
    }

    public ModeIterator(zzbf params) {
        this.mode = 1;
        // In mode 1 the keys of params.s are returned cast to String. A non-String key throws
        // ClassCastException from next().
        this.delegate = params.s.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        // Both modes give the same answer here; the mode only changes next() and remove().
        switch (this.mode) {
            case 0 -> {
                return this.delegate.hasNext();
            }
            default -> {
                return this.delegate.hasNext();
            }
        }
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0 -> {
                return ((Map.Entry) this.delegate.next()).getValue();
            }
            default -> {
                return (String) this.delegate.next();
            }
        }
    }

    @Override
    public void remove() {
        switch (this.mode) {
            case 0 -> this.delegate.remove();
            // Mode 1 is read-only, so removal always throws.
            default -> throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
