// Library copy (stays out of the build): com.google.common.collect.RegularImmutableMap.EntrySet (Guava)
package app.ui3;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over an array with keys and values interleaved. Iteration and copying go through
 * a lazily built ImmutableEntryList, while membership asks map.
 */
public final class ImmutableEntrySet extends AbstractValueSet {
    public final transient HomeTecProSectorCreator map;
    public final transient Object[] entries;
    public final transient int count;

    public ImmutableEntrySet(HomeTecProSectorCreator homeTecProSectorCreator, Object[] objArr) {
        this.map = homeTecProSectorCreator;
        this.entries = objArr;
        // count is set to 1 whatever objArr holds, so size() is 1 and the list view exposes only
        // the pair at indexes 0 and 1.
        this.count = 1;
    }

    @Override
    public int copyElements(int i, Object[] objArr) {
        // The list view is created on first use and stored in cachedList; iterator() reuses the
        // same instance.
        HtpDevice list = this.cachedList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.cachedList = list;
        }
        return list.copyElements(i, objArr);
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only a Map.Entry whose value is non-null and equals map's value for its key.
            // An entry with a null value is never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        HtpDevice list = this.cachedList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public int size() {
        return this.count;
    }
}
