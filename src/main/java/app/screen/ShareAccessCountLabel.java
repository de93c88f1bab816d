/*
 * Renders one Text line from a formatted string resource whose format argument is the size of the
 * captured device list, with the resource chosen by variant. Variant 0 passes the count as a
 * String and every other variant passes it as a boxed Integer, so only the second form suits a %d
 * specifier. Both branches skip exactly as the other composable lambdas here do.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;



public final class ShareAccessCountLabel implements Function2 {
    public final int variant;
    /**
     * Only read inside invoke, so the size is taken at each recomposition rather than at
     * construction, and the list must be non-null by then.
     */
    public final List $devices;

    /**
     * Any variant other than 0 selects the default branch.
     */
    public ShareAccessCountLabel(int i, List list) {
        this.variant = i;
        this.$devices = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // nothing changed and the composer may skip this group
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // With three devices the format arguments here are {"3"}, a String.
                        app.compose.JavaBridges.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821125, new Object[]{String.valueOf(this.$devices.size())}, composer, 0), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same three devices give {3} here, an Integer.
                        app.compose.JavaBridges.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821127, new Object[]{this.$devices.size()}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
