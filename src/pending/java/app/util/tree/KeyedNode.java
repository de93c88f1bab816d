/*
 * BaseNode subtype that counts as equal only to another KeyedNode that BaseNode.equals also
 * accepts. Its hash is the base hash times 961, so a base hash of 2 gives 1922.
 */
package app.util.tree;

public final class KeyedNode extends BaseNode {
   public KeyedNode(NodeConfig config) {
      super(config);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if((other == null || !(other instanceof KeyedNode))) {
         return false;
      } else if(super.equals(other)) {
         KeyedNode node = (KeyedNode)other;
         KeyedNode otherNode = (KeyedNode)other;
         return true;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return super.hashCode() * 961;
   }
}
