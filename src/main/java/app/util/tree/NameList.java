/*
 * Mutable holder for an optional label and a raw item list that starts empty.
 */
package app.util.tree;

import java.util.ArrayList;

public final class NameList {
   public String label;
   public final ArrayList items = new ArrayList();
}
