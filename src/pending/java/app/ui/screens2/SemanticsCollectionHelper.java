// Library copy (stays out of the build): Compose UI androidx.compose.ui.platform (accessibility) CollectionInfo helpers: the collection item info of a semantics node and the row/column layout test.
package app.ui.screens2;

import accessibility.AccessibilityNodeInfoCompat;
import collections.ArrayUtil;
import collections.EmptyCollections;
import collections.IterableUtil;
import geometry.PackedOffset;
import semantics.CollectionDimensions;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsNode;
import app.text2.JoinUtilsKt;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class SemanticsCollectionHelper {
    public static final int DEFAULT_ROW = 0;
    public static final int DEFAULT_COLUMN = 0;

    // True when the summed vertical distance between neighbouring items is smaller than the horizontal one.
    public static final boolean isReversedLayout(ArrayList nodes) {
        // Fewer than two nodes skip the measurement and count as true.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyCollections.EMPTY_LIST;
            } else {
                ArrayList pairDeltas = new ArrayList<>();
                Object previous = nodes.get(0);
                int lastIndex = ArrayUtil.lastIndex(nodes);
                int i = 0;
                // Walks neighbouring pairs, so n nodes give n - 1 entries. Each entry packs the
                // absolute difference of the high-half center coordinates into its high 32 bits,
                // and that of the low-half coordinates into its low 32 bits.
                while (i < lastIndex) {
                    i++;
                    Object current = nodes.get(i);
                    SemanticsNode currentNode = (SemanticsNode) current;
                    SemanticsNode previousNode = (SemanticsNode) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.bounds().center() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.bounds().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.bounds().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.bounds().center() & 0xffffffffL)));
                    // Masking the low int with 0xffffffffL stops its sign extension from
                    // overwriting the high half.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    pairDeltas.add(new PackedOffset(packed));
                    previous = current;
                }
                deltas = pairDeltas;
            }
            long sum;
            // With two nodes, the single entry is the sum; otherwise entries are folded left to
            // right with PackedOffset.plus. For centers (0,0), (10,1) and (20,3), the entries are
            // (10,1) and (10,2) and the sum is (20,3). Since 3 < 20, the method returns true.
            if (deltas.size() == 1) {
                sum = ((PackedOffset) IterableUtil.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    JoinUtilsKt.throwUnsupported("Empty collection can't be reduced.");
                }
                Object accumulated = IterableUtil.first(deltas);
                int lastIndex = ArrayUtil.lastIndex(deltas);
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long next = ((PackedOffset) deltas.get(i)).packed;
                        long added = PackedOffset.plus(((PackedOffset) accumulated).packed, next);
                        accumulated = new PackedOffset(added);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                sum = ((PackedOffset) accumulated).packed;
            }
            float x = Float.intBitsToFloat((int) (sum >> 32));
            // A NaN in either half makes the comparison false, so the method returns false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & sum)) < x)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets collection item info on the node only when the parent carries the group key, the
     * parent's collection dimensions are absent or have non-negative row and column counts, and
     * the node itself has the selected key. On any other path that returns, the node info is left
     * untouched.
     */
    public static final void applyCollectionItemInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, SemanticsNode node) {
        SemanticsConfig config = node.config();
        SemanticsKey itemInfoKey = SemanticsKeys.itemInfoKey;
        Object itemInfo = config.props.get(itemInfoKey);
        // A stored item info value cannot be cast to the expected type.
        if (itemInfo != null) {
            throw new ClassCastException();
        }
        SemanticsNode parent = node.parent();
        if (parent != null) {
            SemanticsConfig parentConfig = parent.config();
            SemanticsKey groupKey = SemanticsKeys.groupKey;
            Object group = parentConfig.props.get(groupKey);
            if (group != null) {
                SemanticsConfig parentInfoConfig = parent.config();
                SemanticsKey collectionInfoKey = SemanticsKeys.collectionInfoKey;
                Object collectionInfo = parentInfoConfig.props.get(collectionInfoKey);
                CollectionDimensions dimensions = (CollectionDimensions) collectionInfo;
                // A negative row or column count in the parent's dimensions leaves the node
                // without item info; missing dimensions do not.
                if (dimensions == null || dimensions.rowCount >= 0 && dimensions.columnCount >= 0) {
                    SemanticsConfig nodeConfig = node.config();
                    SemanticsKey selectedKey = SemanticsKeys.selectedKey;
                    if (nodeConfig.props.contains(selectedKey)) {
                        ArrayList selectableChildren = new ArrayList<>();
                        // index counts the selectable siblings placed before this node. The node
                        // itself never counts, because its place order is not less than its own.
                        // Siblings at orders 0, 1 and 3 around a node at order 2 give index 2.
                        List children = SemanticsNode.children(4, parent);
                        int size = children.size();
                        int index = 0;
                        for (int i = 0; i < size; i++) {
                            SemanticsNode child = (SemanticsNode) children.get(i);
                            SemanticsConfig childConfig = child.config();
                            SemanticsKey childSelectedKey = SemanticsKeys.selectedKey;
                            if (childConfig.props.contains(childSelectedKey)) {
                                selectableChildren.add(child);
                                if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                    index++;
                                }
                            }
                        }
                        if (!selectableChildren.isEmpty()) {
                            boolean reversed = isReversedLayout(selectableChildren);
                            // When isReversedLayout is true, the position becomes the column index
                            // in row 0; otherwise it is the row index in column 0. Each span is 1,
                            // heading is false, and selected falls back to false when the key has
                            // no value.
                            int rowIndex = reversed ? 0 : index;
                            int columnIndex = reversed ? index : 0;
                            SemanticsConfig selectionConfig = node.config();
                            SemanticsKey selectionKey = SemanticsKeys.selectedKey;
                            Object selected = selectionConfig.props.get(selectionKey);
                            AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                    1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                            accessibilityNodeInfoCompat.info.setCollectionItemInfo(info);
                        }
                    }
                }
            }
        }
    }
}
