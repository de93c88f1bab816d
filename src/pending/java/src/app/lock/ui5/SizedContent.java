package app.lock.ui5;

import androidx.compose.runtime.n_2;

public final class SizedContent implements rd.e_2 {
    public final int image;
    public final d1.k_2 contentScale;
    public final float size;
    public final int changed;
    public final int defaults;

    public SizedContent(int i, d1.k_2 contentScale, float f, int i2, int i3) {
        this.image = i;
        this.contentScale = contentScale;
        this.size = f;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).intValue();
        // Repeats LockImage with the captured image, scale and size. changed gets bit 0 set, while
        // defaults passes unchanged.
        LockScreenComponentsKt.LockImage(this.image, this.contentScale, this.size, composer, androidx.compose.runtime.c_2.H(this.changed | 1), this.defaults);
        return dd.z_2.a;
    }
}
