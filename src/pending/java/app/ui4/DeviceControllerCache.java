package app.ui4;

import androidx.compose.runtime.n_2;
import app.ralsarix.ui.ButtonIconSection;
import core.Unit;
import functions.Function2;
import app.ui.screens2.PainterResources;

/**
 * Both kind values run the same code, so kind does not change what is drawn.
 */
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
                n_2 composer2 = (n_2) composer;
                // When the low two bits of changed equal 2 and C() returns true, S() is called and
                // nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                    break;
                } else if (this.showIcon && !this.hideIcon) {
                    ButtonIconSection.show(PainterResources.painterResource(2131231163, 0, composer2), null, null, 0L, composer2, 48, 12);
                    break;
                }
                break;
            default:
                n_2 composer3 = (n_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                    break;
                } else if (this.showIcon && !this.hideIcon) {
                    ButtonIconSection.show(PainterResources.painterResource(2131231163, 0, composer3), null, null, 0L, composer3, 48, 12);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
