/*
 * Implements an immutable set backed by two arrays: elements keeps members in order for iteration,
 * list views and copying, while table is an open-addressed hash table used only by contains. The
 * precomputed hash is returned as hashCode, and size bounds every copy and view over elements.
 */
package collect;

import app.ui3.TiltSettingsScreen;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  /**
   * EMPTY uses a zero-length table, so contains returns false before any probing.
   */
  public static final RegularImmutableSet EMPTY =
      new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

  public final transient Object[] table;

  public final transient Object[] elements;

  public final transient int size;

  public final transient int hash;

  /**
   * mask must keep every index inside table, and table needs at least one null slot, or a lookup
   * for an absent object never ends.
   */
  public final transient int mask;

  public RegularImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
    this.elements = elements;
    this.hash = hash;
    this.table = table;
    this.mask = mask;
    this.size = size;
  }

  @Override
  public final boolean contains(Object target) {
    Object[] table = this.table;
    if (target == null || table.length == 0) {
      return false;
    }
    // Open addressing: probe from the scrambled hash until an empty slot is hit.
    for (int i = TiltSettingsScreen.scramble(target.hashCode()); ; i++) {
      // The index wraps through the mask: with mask 7 and a scrambled hash of 13, probes visit
      // slots 5, 6, 7, then 0.
      i &= mask;
      Object candidate = table[i];
      if (candidate == null) {
        return false;
      } else if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalLength() {
    return size;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override
  public final int copyIntoArray(int offset, Object[] dst) {
    System.arraycopy(elements, 0, dst, offset, size);
    return offset + size;
  }

  @Override
  public final ImmutableList createAsList() {
    return ImmutableList.construct(size, elements);
  }

  @Override
  public final boolean isPartialArray() {
    return false;
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final Iterator iterator() {
    return asList().listIterator(0);
  }
}
