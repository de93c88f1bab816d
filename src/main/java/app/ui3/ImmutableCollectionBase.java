/*
 * An abstract read-only collection. Every mutator throws UnsupportedOperationException, and both
 * toArray forms go through toArray(Object[]). That method either copies a slice of an array the
 * subclass exposes through getBackingArray, or sizes a destination and lets the subclass fill it
 * with copyElements. A subclass that returns a non-null backing array must also override
 * getFromIndex and getToIndex, because their defaults throw.
 */
package app.ui3;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   @Override
   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Objects.requireNonNull(array);
      int size = this.size();
      int length = array.length;
      Object[] result = array;
      // When the destination is too short and a backing array exists, the slice [getFromIndex(),
      // getToIndex()) is copied into a new array of the argument's runtime type, and copyElements
      // is skipped; indices 2 to 5 give a length-3 result.
      if (length < size) {
         Object[] backingArray = this.getBackingArray();
         if (backingArray != null) {
            return Arrays.copyOfRange(backingArray, this.getFromIndex(), this.getToIndex(), array.getClass());
         }

         // Without a backing array, a new array of the argument's component type and of length
         // size() is made. A non-empty argument is first cut to length zero, so the new array
         // starts all null.
         if (length != 0) {
            result = Arrays.copyOf(array, 0);
         }

         result = Arrays.copyOf(result, size);
      } else {
         // When the caller's array is longer than needed, only the slot right after the last
         // element is set to null; size 3 into length 5 clears index 3 and leaves index 4 as it
         // was.
         if (length > size) {
            result[size] = null;
         }
      }

      // copyElements fills the array from index 0, and its int return is ignored. Slots it does
      // not write stay null in a new array, or keep the caller's values in a reused one.
      this.copyElements(0, result);
      return result;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   public abstract int copyElements(int offset, Object[] destination);

   /**
    * A non-null return switches toArray to the direct-slice path, which calls getFromIndex and
    * getToIndex.
    */
   public Object[] getBackingArray() {
      return null;
   }

   public int getFromIndex() {
      throw new UnsupportedOperationException();
   }

   public int getToIndex() {
      throw new UnsupportedOperationException();
   }
}
