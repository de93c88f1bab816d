// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * a and b default to 1, f to 8, and c, d, e to zero.
 */
public final class v_2 {
    public float c;
    public float d;
    public float e;
    public float a = 1.0f;
    public float b = 1.0f;
    public float f = 8.0f;
    public long g;

    public v_2() {
        int ignored = N0.Q_2.c;
        g = N0.Q_2.b;
    }
}
