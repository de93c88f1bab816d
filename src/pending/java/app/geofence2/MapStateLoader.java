/*
 * Suspend lambda that, given a CoroutineScope, follows the position of a CameraPositionState and
 * runs DistanceTrackingEffect on each new position. It reads the position through
 * CameraPositionSupplier variant 0 inside snapshotFlow, attaches the effect with onEach and
 * launches collection in the given scope, returning at once.
 */
package app.geofence2;

import androidx.compose.runtime.MutableState;

import androidx.compose.material3.BottomSheetScaffoldState;

import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.maps.android.compose.CameraPositionState;

import androidx.compose.ui.unit.Density;


public final class MapStateLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final CameraPositionState $state;
    public final MutableState $locationState;
    public final MutableState $showSheet;
    public final MutableState $loading;
    public final BottomSheetScaffoldState $sheetState;
    public final boolean $animate;
    /**
     * Density and $animate are fixed at construction, so a different value needs a new instance;
     * the effect receives only these captured values.
     */
    public final Density $density;

    public MapStateLoader(CameraPositionState cameraPositionState, MutableState locationState, MutableState showSheet, MutableState loading, BottomSheetScaffoldState sheetState, boolean z, Density density, Continuation continuation) {
        super(2, continuation);
        this.$state = cameraPositionState;
        this.$locationState = locationState;
        this.$showSheet = showSheet;
        this.$loading = loading;
        this.$sheetState = sheetState;
        this.$animate = z;
        this.$density = density;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all seven captured values into the new instance and binds it to the scope passed
        // in obj.
        MapStateLoader mapStateLoader = new MapStateLoader(this.$state, this.$locationState, this.$showSheet, this.$loading, this.$sheetState, this.$animate, this.$density, continuation);
        mapStateLoader.L$0 = obj;
        return mapStateLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MapStateLoader mapStateLoader = (MapStateLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapStateLoader.invokeSuspend(unit);
        // The body never suspends, so invoke returns Unit right after running it.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        coroutineScope = (CoroutineScope) this.L$0;
        // Emits the current position first, and then each position that differs from the previous
        // one, as seen through snapshot reads.
        Flow positionFlow = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new CameraPositionSupplier(this.$state, 0));
        // The effect is built once per run and reused for every emission, with null as its
        // continuation argument.
        DistanceTrackingEffect effect = new DistanceTrackingEffect(this.$state, this.$locationState, this.$showSheet, this.$loading, this.$sheetState, this.$animate, this.$density, null);
        // Collection runs in the given scope and ends when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(positionFlow, effect), coroutineScope);
        return Unit.INSTANCE;
    }
}
