/*
 * Suspend lambda that returns the CameraSessionData for cameraId from the store's current map, or
 * null when the map has no entry for it. It never suspends.
 */
package app.camera.session;

import kotlin.ResultKt;

import java.util.Map;

public final class MapLookupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String cameraId;
    public final CameraSessionStore store;

    public MapLookupCoroutine(CameraSessionStore cameraStore, String cameraId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = cameraStore;
        this.cameraId = cameraId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown instead of reading the map.
        ResultKt.throwOnFailure(obj);
        return ((Map) this.store.state.getValue()).get(this.cameraId);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it with Unit. create ignores obj and
        // copies store and cameraId from this instance.
        return ((MapLookupCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapLookupCoroutine(this.store, this.cameraId, continuation);
    }
}
