/*
 * Coroutine body that checks why the map camera last started moving and calls the stored callback
 * only for gesture-driven moves. invoke builds a fresh copy through create and runs its body
 * straight away, so the whole check completes in one call without suspending.
 */
package app.lock.ui;

import kotlinx.coroutines.CoroutineScope;
import app.ui3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.maps.android.compose.CameraMoveStartedReason;
import com.google.maps.android.compose.CameraPositionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GestureStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read on every run; the value of its getCameraMoveStartedReason decides whether onGesture
     * fires.
     */
    public final CameraPositionState stateFlow;
    public final Function0 onGesture;

    public GestureStateCheck(CameraPositionState cameraPositionState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = cameraPositionState;
        this.onGesture = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GestureStateCheck(this.stateFlow, this.onGesture, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create ignores the scope and carries over only the camera state and the callback,
        // binding them to the new continuation.
        GestureStateCheck gestureStateCheck = (GestureStateCheck) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gestureStateCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to ResultUtils.throwIfFailure before the camera state is read.
        ResultUtils.throwIfFailure(obj);
        // only react when the camera was moved by a user gesture
        if (this.stateFlow.getCameraMoveStartedReason() == CameraMoveStartedReason.GESTURE) {
            this.onGesture.invoke();
        }
        return Unit.INSTANCE;
    }
}
