/*
 * Implements an immutable set of exactly one element, answering size, membership, copying,
 * iteration and list views from that element alone.
 */
package collect;

import app.ui3.ArrayChecks;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {

  public final transient Object element;

  public SingletonImmutableSet(Object element) {
    this.element = element;
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final boolean contains(Object target) {
    // Membership is decided by the element's own equals, so the element must not be null.
    return element.equals(target);
  }

  @Override
  public final Iterator iterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final int copyIntoArray(int offset, Object[] dst) {
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public final boolean isPartialArray() {
    return false;
  }

  @Override
  public final ImmutableList asList() {
    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
    Object[] elements = {element};
    ArrayChecks.checkElementsNotNull(1, elements);
    return ImmutableList.construct(1, elements);
  }

  @Override
  public final String toString() {
    return '[' + element.toString() + ']';
  }

  @Override
  public final int hashCode() {
    // Matches the Set contract, where the hash is the sum of member hashes, here just one.
    return element.hashCode();
  }

}
