/*
 * Walks the values of the owning NodeTree's node list by position and can remove the node it
 * returned last. index starts at -1, so the first call to next() reads position 0.
 */
package app.util.tree;

import collection.NodeList;
import collection.Sentinels;

import markers.ChildCursor;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChildIterator implements Iterator, ChildCursor {
   public final NodeTree owner;
   public int index;
   public boolean consumed;

   public ChildIterator(NodeTree tree) {
      this.owner = tree;
      this.index = -1;
   }

   public final boolean hasNext() {
      boolean result;
      if(this.index + 1 < this.owner.nodes.size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return (BaseNode)this.owner.nodes.valueAt(++this.index);
      }
   }

   public final void remove() {
      // Removal needs a preceding next(); consumed is cleared afterwards, so two removes in a row
      // throw.
      if(!this.consumed) {
         throw new IllegalStateException("You must call next() before you can remove an element");
      } else {
         NodeTree tree = this.owner;
         int current = this.index;
         NodeList nodes = tree.nodes;
         ((BaseNode)nodes.valueAt(current)).parent = null;
         int removed = this.index;
         Object[] values = nodes.values;
         Object value = values[removed];
         Object deleted = Sentinels.DELETED;
         // Mark the slot as deleted; the list compacts itself later
         if(value != deleted) {
            values[removed] = deleted;
            nodes.garbage = true;
         }

         // Stepping back keeps next() on the following node once later entries shift down. For
         // example, removing at index 2 leaves index at 1, so the next call to next() reads
         // position 2 again.
         removed--;
         this.index = removed;
         this.consumed = false;
      }
   }
}
