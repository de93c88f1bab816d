// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * Shared zero defaults, computed once at class load.
 */
public abstract class v0_2 {
    public static final int b;
    public static final long a;

    static {
        b = 0;
        a = d_2.c(0, 0, 0, 0);
    }
}
