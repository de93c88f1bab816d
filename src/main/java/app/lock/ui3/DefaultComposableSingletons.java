/*
 * Provides two shared composable bodies chosen by kind: 0 shows a Text built from a string
 * resource, and any other value shows an Icon from a painter resource with 40 padding.
 * ComposableCache wraps zeroInstance and ComposableCacheSet wraps oneInstance, so both reach this
 * invoke with a Composer and a flags number.
 */
package app.lock.ui3;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.JavaBridges;

public final class DefaultComposableSingletons implements kotlin.jvm.functions.Function2 {
    /**
     * These are shared singletons, and because kind is final each instance always takes the same
     * branch.
     */
    public static final DefaultComposableSingletons zeroInstance = new DefaultComposableSingletons(0);
    public static final DefaultComposableSingletons oneInstance = new DefaultComposableSingletons(1);
    public final int kind;

    public DefaultComposableSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body runs unless the low two flag bits equal 2 and the composer reports it
                // is skipping. Flags 2 with skipping on goes to skipToGroupEnd, while flags 3, or
                // any composer that is not skipping, draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    JavaBridges.Text(StringResources_androidKt.stringResource(2131821312, composer, 0), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    JavaBridges.Icon(PainterResources_androidKt.painterResource(2131231189, composer2, 0), null, JavaBridges.padding(
                            androidx.compose.ui.Modifier.Companion, 40), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
