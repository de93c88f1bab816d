package app.camera.ui;

import androidx.compose.runtime.L0_2;

import app.ui3.ResultUtils;

import dd.Unit;

import hd.Continuation;

import id.CoroutineSingletons;

import rd.Function2;

/**
 * Receives each image byte array and publishes it to owner.busyState; the body never suspends, so
 * invoke returns Unit.
 */
public final class ImageSaveContinuation extends jd.SuspendLambda implements Function2 {
    public Object result;
    public final CameraViewModel owner;

    public ImageSaveContinuation(CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = cameraViewModel;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        ImageSaveContinuation imageSaveContinuation = new ImageSaveContinuation(this.owner, continuation);
        imageSaveContinuation.result = obj;
        return imageSaveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        byte[] array = (byte[])obj;
        ImageSaveContinuation imageSaveContinuation = (ImageSaveContinuation)i((Continuation)obj2, array);
        unit = Unit.a;
        imageSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        byte[] bytes = (byte[])result;
        ((L0_2) owner.busyState).setValue(bytes);
        return Unit.a;
    }
}
