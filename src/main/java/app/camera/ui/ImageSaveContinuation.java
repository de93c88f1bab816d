/*
 * A coroutine body that takes a byte array handed to it and stores it in the owning
 * CameraViewModel's busyState. invoke builds a fresh instance through create, which records the
 * array in result, then runs invokeSuspend on that instance. The body has no suspension point, so
 * it finishes inside invoke.
 */
package app.camera.ui;

import androidx.compose.runtime.MutableState;

import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ImageSaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The byte array for this run, set by create on the new instance.
     */
    public Object result;
    public final CameraViewModel owner;

    public ImageSaveContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = cameraViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageSaveContinuation imageSaveContinuation = new ImageSaveContinuation(this.owner, continuation);
        imageSaveContinuation.result = obj;
        return imageSaveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        byte[] array = (byte[])obj;
        // A new instance is built for each call, so each array is held on its own instance rather
        // than overwriting this one's result.
        ImageSaveContinuation imageSaveContinuation = (ImageSaveContinuation)create(array, (Continuation)obj2);
        unit = Unit.INSTANCE;
        imageSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here, before the state is
        // touched.
        ResultUtils.throwIfFailure(object);
        byte[] bytes = (byte[])result;
        ((MutableState) owner.busyState).setValue(bytes);
        return Unit.INSTANCE;
    }
}
