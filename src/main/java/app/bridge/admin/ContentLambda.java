/*
 * Two-argument composable body whose index chooses what it draws: index 0 shows one plain string
 * resource as text, and every other index shows an annotated string resource. BridgeInstance backs
 * toggleLambda in ComposableCache, and ManualInstance backs manualLambda in ComposableSet.
 */
package app.bridge.admin;

import app.ui3.ExplicitComposerCalls3;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.JavaBridges;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public static final ContentLambda BridgeInstance = new ContentLambda(0);
    public static final ContentLambda ManualInstance = new ContentLambda(1);
    public final int index;

    public ContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer p02 = (androidx.compose.runtime.Composer) p0;
                // Skipped only when the low two bits of the changed argument are 2 and the
                // composer allows skipping; any other value draws the text.
                if ((((Number) p1).intValue() & 3) == 2 && p02.getSkipping()) {
                    p02.skipToGroupEnd();
                } else {
                    JavaBridges.Text(StringResources_androidKt.stringResource(2131821288, p02, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p02, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Reached by every index other than 0, not only by 1.
            default:
                androidx.compose.runtime.Composer p03 = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p03.getSkipping()) {
                    p03.skipToGroupEnd();
                } else {
                    JavaBridges.Text(ExplicitComposerCalls3.annotatedStringResource(2131821257, p03), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, p03, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
