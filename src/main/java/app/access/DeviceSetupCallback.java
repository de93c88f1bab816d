/*
 * Function0 that calls navigateBack(null) on the view model's app navigator and returns Unit; kind
 * 0 and every other kind take that same path, so kind does not change the outcome.
 */
package app.access;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeviceSetupCallback implements Function0 {
    public final AccessActivateViewModel screen;
    public final int kind;

    public DeviceSetupCallback(AccessActivateViewModel accessActivateViewModel, int i) {
        this.kind = i;
        this.screen = accessActivateViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.screen.getAppNavigator().navigateBack(null);
                return Unit.INSTANCE;
            default:
                this.screen.getAppNavigator().navigateBack(null);
                return Unit.INSTANCE;
        }
    }
}
