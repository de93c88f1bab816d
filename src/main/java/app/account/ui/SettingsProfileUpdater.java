/*
 * Coroutine body that copies an AppSettings into the DeviceListViewModel. The first name goes into
 * lockNameState and the resolved account image goes into the screen state. create stores the
 * settings in a fresh instance, and invoke runs its body at once.
 */
package app.account.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.AppSettings;
import com.bravenex.ralsarix.core.dto.OnlineAccount;
import com.bravenex.ralsarix.dto.AccountImage;
import com.bravenex.ralsarix.dto.DefaultAccountImage;

import app.camera.AccountImages;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingsProfileUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;
    public final DeviceListViewModel holder;

    public SettingsProfileUpdater(DeviceListViewModel holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingsProfileUpdater updater = new SettingsProfileUpdater(this.holder, completion);
        updater.settings = value;
        return updater;
    }

    @Override
    public final Object invoke(Object settings, Object completion) {
        SettingsProfileUpdater updater = (SettingsProfileUpdater) create(settings, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A value that is not AppSettings fails this cast, and a null value fails at getFirstName.
        AppSettings settings = (AppSettings) this.settings;
        String firstName = settings.getFirstName();
        DeviceListViewModel vm = this.holder;
        ((MutableState) vm.lockNameState).setValue(firstName);
        DefaultAccountImage defaultImage = AccountImages.defaultImage;
        OnlineAccount online = settings.getOnlineAccount();
        // Without an online account, null is passed to AccountImages.resolve in place of an
        // account image.
        AccountImage image = AccountImages.resolve(online == null ? null : online.getAccountImage());
        // Mask 63 is binary 0111111, so only bit 6 is clear and only the seventh argument, image,
        // replaces the current value. The state is read from liveState just before the copy.
        vm.setState(LockScreenState.copy$default((LockScreenState) vm.liveState.getValue(), null, null, null, null, false, null, image, 63));
        return Unit.INSTANCE;
    }
}
