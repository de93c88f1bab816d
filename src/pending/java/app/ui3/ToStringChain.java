// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import chain.ValueNode;
import java.util.Arrays;

/**
 * Formats as name{v1, v2, ...} when built from a name (kind 0). The no-argument form (kind 1)
 * falls back to Object's toString.
 */
public final class ToStringChain {
    public final int kind;
    public Object name;
    public Object entries;
    public Object tail;

    public ToStringChain() {
        this.kind = 1;
    }

    public ToStringChain(String str) {
        this.kind = 0;
        // entries and tail start at the same fresh node, which acts as a head whose own value is
        // never printed; output starts from its next node.
        this.tail = new ValueNode(8, false);
        this.entries = this.tail;
        this.name = str;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.name);
                sb.append('{');
                String separator = "";
                for (ValueNode node = (ValueNode) ((ValueNode) this.entries).next; node != null; node = (ValueNode) node.next) {
                    Object obj = node.value;
                    sb.append(separator);
                    // Wrapping an array in Object[] lets deepToString handle primitive and nested
                    // arrays. Cutting the outer brackets leaves "[2, 3]" for int[]{2,3}, so values
                    // 1 and that array print as "P{1, [2, 3]}".
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
