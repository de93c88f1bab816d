// Library copy (stays out of the build): androidx.compose.ui internals (a suspend continuation frame of Compose ui node code), merged by R8.
package cb;

import java.util.Iterator;
import java.util.Map;

/**
 * Continuation state for a suspend call on d0; l stores the resumed value in c0 and re-enters d0.b
 * with this object.
 */
public final class b_2 extends jd.c_2 {
    public Map W;
    public Iterator X;
    public d_2 Y;
    public Ld.a_2 Z;
    public Map a0;
    public Object b0;
    public Object c0;
    public int e0;
    public final c_2 d0;

    public b_2(c_2 owner, jd.c_2 continuation) {
        super(continuation);
        this.d0 = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.c0 = obj;
        // the high bit tells the suspend function that it is being resumed
        this.e0 |= 0x80000000;
        return this.d0.b(this);
    }
}
