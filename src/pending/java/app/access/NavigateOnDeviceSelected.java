/*
 * Suspend lambda that runs once a device is chosen. It always navigates to Screen.Home, then
 * starts DeviceFormFactorRoutine through CoroutineLauncher on AppCoroutineScope.INSTANCE, but only
 * for a LockId whose invitation serial maps to one specific XLProduct. invoke makes a fresh copy
 * through create and runs it at once with Unit, so each call starts from the captured view model
 * and device id.
 */
package app.access;

import coroutines.CoroutineLauncher;

import app.di.AppCoroutineScope;
import app.ui3.ProductComposables;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.database.DeviceId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Goes back to the home screen; for a RalsaRix lock it also starts the follow-up routine
public final class NavigateOnDeviceSelected extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessActivateViewModel screen;
    public final DeviceId deviceId;

    public NavigateOnDeviceSelected(AccessActivateViewModel accessActivateViewModel, DeviceId deviceId, Continuation continuation) {
        super(2, continuation);
        this.screen = accessActivateViewModel;
        this.deviceId = deviceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateOnDeviceSelected(this.screen, this.deviceId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateOnDeviceSelected) this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        final AccessActivateViewModel screen = this.screen;
        // The serial is read from the invitation on the view model's current route before
        // navigation starts.
        final String serial = screen.screen.invitation.serial;
        screen.navigator.navigate(new Screen.Home());
        // The follow-up runs only when the device is a LockId and the serial maps to RalsaRix.
        if (this.deviceId instanceof LockId && ProductComposables.toProduct(serial).equals(XLProduct.RalsaRix.INSTANCE)) {
            // The routine is not awaited here; this lambda returns Unit right after the launch
            // call returns.
            CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, new DeviceFormFactorRoutine(screen, this.deviceId, serial, null), 3);
        }
        return Unit.INSTANCE;
    }
}
