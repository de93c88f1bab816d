// Library copy: compose-runtime PersistentOrderedSet (external kotlinx.collections.immutable: firstElement/lastElement over a PersistentHashMap, EMPTY); no caller; stays out of the build
package app.collection;

import collections.AbstractSetBase;

import immutable.SizedSet;

import markers.Sentinels;

import maps.ImmutableMap;

import java.util.Iterator;

/**
 * An immutable Set whose size and membership come straight from the keys of the wrapped
 * ImmutableMap.
 */
public final class MapKeySet extends AbstractSetBase implements SizedSet {

    public final ImmutableMap map;
    public final Object key;
    public final Object sentinel;
    public static final MapKeySet EMPTY;

    public MapKeySet(Object key, Object sentinel, ImmutableMap map) {
        super();
        this.key = key;
        this.sentinel = sentinel;
        this.map = map;
    }

    @Override
    public final int size() {
        // Reads the map's size field, so counting costs nothing and always matches the map.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        // Membership is a key lookup in the map; a null element is passed to containsKey as it is.
        return map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        ImmutableMap map = this.map;
        Object key = this.key;
        // The iterator starts from key and walks the map, so for EMPTY it begins at the ABSENT
        // marker over an empty map.
        return new KeyIterator(key, map);
    }

    static {
        // One shared empty instance, with the same ABSENT marker filling both key and sentinel.
        Object key = Sentinels.ABSENT;
        EMPTY = new MapKeySet(key, key, ImmutableMap.EMPTY);
    }
}
