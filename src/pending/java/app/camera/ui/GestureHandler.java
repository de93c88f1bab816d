/*
 * Installs tap detection on a pointer input scope when enabled is true. It passes an
 * AccountFormReducer as the long-press handler and a CameraBusyEffect as the press handler; both
 * receive the same haptic feedback and the same focusRequester state. Double-tap and tap handlers
 * are null, so those gestures are not handled. When enabled is false, invoke returns at once.
 */
package app.camera.ui;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ralsarix.ui.InputSource;
import app.account.AccountFormReducer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

public final class GestureHandler implements PointerInputEventHandler {
    public final /* synthetic */ boolean enabled;
    /**
     * Haptic feedback handed to both handlers.
     */
    public final HapticFeedback colorState;
    public final Function0 onPress;
    /**
     * The same MutableState object is handed to both the long-press handler and the press handler.
     */
    public final MutableState focusRequester;
    public final Function0 onRelease;
    public final InputSource inputSource;

    public GestureHandler(boolean enabled, HapticFeedback colorState, Function0 onPress, MutableState focusRequester, Function0 onRelease, InputSource inputSource) {
        this.enabled = enabled;
        this.colorState = colorState;
        this.onPress = onPress;
        this.focusRequester = focusRequester;
        this.onRelease = onRelease;
        this.inputSource = inputSource;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // When disabled, no gesture detection starts, so presses on the element reach none of
        // these handlers.
        if (this.enabled) {
            HapticFeedback colorState = this.colorState;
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
            Object object2 = TapGestureDetectorKt.detectTapGestures(scope, null, accountFormReducer, collectorAdapter, null, continuation);
            // If detectTapGestures suspends, the COROUTINE_SUSPENDED marker is passed up so the
            // caller can wait for it; otherwise Unit is returned as the finished result.
            return object2 == coroutineSingletons ? object2 : unit;
        }
        return unit;
    }
}
