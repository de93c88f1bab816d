/*
 * Two-argument callback taking a Composer. It hands the stored title and content to one of two
 * DumpUtils functions, chosen by stage.
 */
package app.bridge.reset;

import app.ui3.DumpUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BridgeRebootComposable implements Function2 {
    public final String title;
    public final Function0 content;

    /**
     * The first parameter is not stored; only stage, title and content reach invoke.
     */
    public BridgeRebootComposable(int unused, int stage, String title, Function0 content) {
        this.stage = stage;
        this.title = title;
        this.content = content;
    }

    public final int stage;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Stage 0 goes to DumpUtils.e, and every other stage, for example 1, goes to DumpUtils.c.
        // Both get flags built from updateChangedFlags(1).
        switch (stage) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DumpUtils.e(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DumpUtils.c(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
