/*
 * Suspend lambda that, given a CoroutineScope, watches whether the map camera is moving and runs
 * CameraTargetObserver on each change. It reads the moving flag through CameraPositionSupplier
 * variant 1 inside snapshotFlow, attaches the observer with onEach and launches collection in the
 * given scope, returning without waiting.
 */
package app.geofence2;

import androidx.compose.runtime.MutableState;

import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.maps.android.compose.CameraPositionState;


public final class MapRefresher extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final CameraPositionState $state;
    public final kotlin.jvm.functions.Function1 $toggleMarkerLabel;
    public final MutableState $visible;
    public final MutableState $markerVisible;
    /**
     * Passed through unchanged, along with the other captured values, to each CameraTargetObserver
     * this lambda creates.
     */
    public final kotlin.jvm.functions.Function1 onMapLoaded$delegate;

    public MapRefresher(CameraPositionState cameraPositionState, kotlin.jvm.functions.Function1 function1, MutableState visible, MutableState markerVisible, kotlin.jvm.functions.Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.$state = cameraPositionState;
        this.$toggleMarkerLabel = function1;
        this.$visible = visible;
        this.$markerVisible = markerVisible;
        this.onMapLoaded$delegate = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState markerVisible = this.$markerVisible;
        kotlin.jvm.functions.Function1 function1 = this.onMapLoaded$delegate;
        // Each new instance shares the captured state objects with this one, so every run observes
        // and updates the same MutableStates.
        MapRefresher mapRefresher = new MapRefresher(this.$state, this.$toggleMarkerLabel, this.$visible, markerVisible, function1, continuation);
        mapRefresher.L$0 = obj;
        return mapRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MapRefresher mapRefresher = (MapRefresher) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke only ever returns Unit.
        mapRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        coroutineScope = (CoroutineScope) this.L$0;
        // snapshotFlow emits the moving flag at once, and after that only when a later read yields
        // a different value.
        Flow movingFlow = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new CameraPositionSupplier(this.$state, 1));
        CameraTargetObserver observer = new CameraTargetObserver(this.$state, this.$toggleMarkerLabel, this.$visible, this.$markerVisible, this.onMapLoaded$delegate, null);
        // launchIn starts collection as a child of the scope, so the observer stops when that
        // scope is cancelled; invokeSuspend does not wait for it.
        FlowKt.launchIn(FlowKt.onEach(movingFlow, observer), coroutineScope);
        return Unit.INSTANCE;
    }
}
