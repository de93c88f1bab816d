/*
 * Restart callback for LockScreenComponentsKt.LockImage: it keeps the image value, content scale,
 * size, change flags and defaults mask, and runs LockImage again with them.
 */
package app.lock.ui5;


public final class SizedContent implements kotlin.jvm.functions.Function2 {
    public final int image;
    public final androidx.compose.ui.layout.ContentScale contentScale;
    public final float size;
    public final int changed;
    public final int defaults;

    public SizedContent(int i, androidx.compose.ui.layout.ContentScale contentScale, float f, int i2, int i3) {
        this.image = i;
        this.contentScale = contentScale;
        this.size = f;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets bit 0, the force flag, added; defaults is passed through as given.
        LockScreenComponentsKt.LockImage(this.image, this.contentScale, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
