/*
 * Draws an icon from a fixed painter resource inside a composable lambda, but only while showIcon
 * is true and hideIcon is false; both kind values run the same steps.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceControllerCache implements Function2 {
    public final int kind;
    public final boolean showIcon;
    public final boolean hideIcon;

    public DeviceControllerCache(int kind, boolean showIcon, boolean hideIcon) {
        this.kind = kind;
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
    }

    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The low two bits of changed equal 2 when, for example, changed is 6 (6 & 3 = 2);
                // if the composer is also skipping, the group is skipped and nothing is drawn.
                // Changed 7 gives 3 and always reaches the icon check.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else if (this.showIcon && !this.hideIcon) {
                    app.compose.JavaBridges.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231163, composer2, 0), null, null, 0L, composer2, 48, 12);
                    break;
                }
                break;
            default:
                // Any kind other than 0 lands here and repeats the case 0 logic.
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else if (this.showIcon && !this.hideIcon) {
                    app.compose.JavaBridges.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231163, composer3, 0), null, null, 0L, composer3, 48, 12);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
