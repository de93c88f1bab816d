package app.bridge.wizard;

import app.ui3.r7_2;

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel;

/**
 * Two-argument coroutine body that only navigates the owner back.
 */
public final class WizardCloseCoroutine extends jd.i implements rd.e_2 {

    public final BridgeWizardViewModel owner;

    public WizardCloseCoroutine(BridgeWizardViewModel bridgeWizardViewModel, hd.c_2 continuation) {

        super(2, continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {

        // Each run gets a fresh instance bound to the same owner.
        return new WizardCloseCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Builds a new instance for the given continuation and runs it at once, so no state is
        // shared between calls.
        return ((WizardCloseCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);

        // Returns without suspending, right after navigateBack.
        owner.navigateBack();
        return dd.z_2.a;
    }
}
