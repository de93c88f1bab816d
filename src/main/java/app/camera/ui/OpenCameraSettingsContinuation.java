/*
 * A coroutine body that navigates to the camera settings screen for the owning view model's
 * camera. invoke makes a fresh instance through create and runs it at once. The body never
 * suspends, so navigation happens inside that call.
 */
package app.camera.ui;

import kotlinx.coroutines.CoroutineScope;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.navigation.Screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class OpenCameraSettingsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel owner;

    public OpenCameraSettingsContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenCameraSettingsContinuation(this.owner, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // The first argument must be a CoroutineScope, or the cast throws. The scope is not
        // stored.
        OpenCameraSettingsContinuation openCameraSettingsContinuation = (OpenCameraSettingsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        openCameraSettingsContinuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        // getCamera is read when the body runs, not when the lambda was built, so the screen
        // receives whichever camera the view model holds at that moment.
        owner.appNavigator.navigate(new Screen.CameraSettings(owner.getCamera()));
        return Unit.INSTANCE;
    }

}
