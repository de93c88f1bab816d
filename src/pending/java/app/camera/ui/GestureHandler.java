package app.camera.ui;

import scroll.gesture.Y1_2;

import androidx.compose.runtime.X_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ralsarix.ui.InputSource;
import app.account.AccountFormReducer;

import dd.Unit;

import hd.Continuation;

import id.CoroutineSingletons;

import rd.Function0;

/**
 * Pointer handler that installs gesture detection only when enabled; otherwise it returns Unit
 * immediately.
 */
public final class GestureHandler implements PointerInputEventHandler {
    public final /* synthetic */ boolean enabled;
    public final V0.a_2 colorState;
    public final Function0 onPress;
    public final X_2 focusRequester;
    public final Function0 onRelease;
    public final InputSource inputSource;

    public GestureHandler(boolean enabled, V0.a_2 colorState, Function0 onPress, X_2 focusRequester, Function0 onRelease, InputSource inputSource) {
        this.enabled = enabled;
        this.colorState = colorState;
        this.onPress = onPress;
        this.focusRequester = focusRequester;
        this.onRelease = onRelease;
        this.inputSource = inputSource;
    }

    @Override
    public final Object invoke(Z0.s_2 scope, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        if (this.enabled) {
            V0.a_2 colorState = this.colorState;
           AccountFormReducer accountFormReducer = new AccountFormReducer(
                colorState,
                this.onPress,
                this.focusRequester,
                3
            );
           CameraBusyEffect collectorAdapter = new CameraBusyEffect(
                colorState,
                this.onRelease,
                this.inputSource,
                this.focusRequester,
                null
            );
            // Both handlers share colorState and focusRequester, so press and release act on the
            // same state.
            Object object2 = Y1_2.e(scope, accountFormReducer, collectorAdapter, null, continuation, 9);
            // If detection suspended, the suspension marker must be returned as is so the
            // coroutine resumes; otherwise Unit is returned.
            return object2 == coroutineSingletons ? object2 : unit;
        }
        return unit;
    }
}
