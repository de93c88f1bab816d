/*
 * Performs one read-modify-write of CameraSessionStore's map: it copies the current map, hands the
 * camera's entry to the updater, and publishes the copy holding the updater's result. It never
 * suspends. It depends on CameraSessionStore.updateCamera running it on a one-task dispatcher,
 * because two copies taken at the same time would let the later setValue drop the earlier change.
 */
package app.camera.session;

import kotlin.ResultKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateMapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String cameraId;
    public final CameraSessionStore store;

    public final kotlin.jvm.functions.Function1 updater;

    public UpdateMapCoroutine(CameraSessionStore cameraStore, String cameraId, kotlin.jvm.functions.Function1 updater, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = cameraStore;
        this.cameraId = cameraId;
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state's map is copied, never changed in place, so collectors see a new value object.
        LinkedHashMap linkedHashMap = new LinkedHashMap((Map) this.store.state.getValue());
        String key = this.cameraId;
        // A missing camera gets a blank record holding only its id. For example, with the map {a:
        // A} and cameraId b, the updater receives CameraSessionData(b, nulls…), and the published
        // map is {a: A, b: result} in insertion order.
        CameraSessionData cameraSessionData = (CameraSessionData) linkedHashMap.getOrDefault(key, new CameraSessionData(key, null, null, null, null, null, null, null, null, null, null, null, null, null,  null, null,  null));
        Object invoke = this.updater.invoke(cameraSessionData);
        linkedHashMap.put(this.cameraId, invoke);
        this.store.state.setValue(linkedHashMap);
        return kotlin.Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateMapCoroutine coroutine = (UpdateMapCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded; Unit is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateMapCoroutine(this.store, this.cameraId, this.updater, continuation);
    }
}
