// Library copy (stays out of the build): com.google.common.collect.RegularImmutableMap.KeySet (Guava)
package app.ui3;

import java.util.Iterator;

/**
 * Key-set view whose iteration, copying and size come from entry, while membership is answered by
 * looking the key up in map.
 */
public final class SingleEntrySet extends AbstractValueSet {
    public final transient HomeTecProSectorCreator map;
    public final transient DeviceGroupAdapter entry;

    public SingleEntrySet(HomeTecProSectorCreator homeTecProSectorCreator, DeviceGroupAdapter deviceGroupAdapter) {
        this.map = homeTecProSectorCreator;
        this.entry = deviceGroupAdapter;
    }

    @Override
    public int copyElements(int i, Object[] objArr) {
        return this.entry.copyElements(i, objArr);
    }

    @Override
    public boolean contains(Object obj) {
        // A key counts as present only when map.get returns non-null for it.
        return this.map.get(obj) != null;
    }

    @Override
    public Iterator iterator() {
        // Iteration order is entry's list order from index 0.
        return this.entry.listIterator(0);
    }

    @Override
    public int size() {
        // Number of keys held by entry.
        return this.entry.size();
    }
}
