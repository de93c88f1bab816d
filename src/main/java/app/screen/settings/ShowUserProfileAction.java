/*
 * Coroutine body that sends the settings view model's app navigator to the user profile screen for
 * the stored online account. invoke builds a fresh copy through create and runs it with Unit; the
 * body has no suspension point, so it finishes on its first run.
 */
package app.screen.settings;

import kotlinx.coroutines.CoroutineScope;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.OnlineAccount;
import com.bravenex.ralsarix.navigation.Screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ShowUserProfileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel store;
    public final OnlineAccount account;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public ShowUserProfileAction(SettingsViewModel settingsViewModel, OnlineAccount onlineAccount, Continuation continuation) {
        super(2, continuation);
        this.store = settingsViewModel;
        this.account = onlineAccount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowUserProfileAction(this.store, this.account, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowUserProfileAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked by ResultUtils.throwIfFailure before any navigation happens.
        ResultUtils.throwIfFailure(obj);
        this.store.getAppNavigator().navigate(new Screen.UserProfile(this.account));
        return Unit.INSTANCE;
    }
}
