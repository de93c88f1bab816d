// Library copy (stays out of the build): com.google.common.collect.RegularImmutableMap.EntrySet's asList (Guava)
package app.ui3;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends HtpDevice {
    public final ImmutableEntrySet map;

    public ImmutableEntryList(ImmutableEntrySet immutableEntrySet) {
        this.map = immutableEntrySet;
    }

    @Override
    public Object get(int i) {
        // The index is checked against count, not entries.length, so only the first count pairs
        // can be reached.
        InfoStreamComposables.checkIndex(i, this.map.count);
        // Keys and values are stored interleaved: key at 2 * i, value at 2 * i + 1.
        int keyIndex = i * 2;
        Object[] objArr = this.map.entries;
        Object obj = objArr[keyIndex];
        // Both key and value must be non-null; a null slot throws NullPointerException instead of
        // producing a partial entry.
        Objects.requireNonNull(obj);
        Object obj2 = objArr[keyIndex + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public int size() {
        return this.map.count;
    }
}
