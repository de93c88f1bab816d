/*
 * Composable lambda that captures a GeofenceViewState, a GeofenceEntity and nine callbacks. When
 * invoked, it draws GeofenceEditorKt.GeofenceMap with all of them. It keeps no state beyond these
 * captured values and only null-checks the incoming Integer.
 */
package app.geofence2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

public final class GeofenceItemContent implements kotlin.jvm.functions.Function2 {
    public final GeofenceEntity $geofence;
    public final GeofenceViewState $owner;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final kotlin.jvm.functions.Function1 $onEdit;
    public final kotlin.jvm.functions.Function1 $onHide;
    public final kotlin.jvm.functions.Function1 $onMove;
    public final kotlin.jvm.functions.Function1 $onOpen;
    public final kotlin.jvm.functions.Function1 $onRename;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final kotlin.jvm.functions.Function0 $onToggle;

    /**
     * Values are stored in parameter order, and invoke passes them to GeofenceMap in that same
     * order. For example, the first Function1 becomes $onEdit, the third argument. Swapping two
     * parameters here silently swaps the handlers.
     */
    public GeofenceItemContent(GeofenceViewState geofenceViewState, GeofenceEntity geofenceEntity, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, kotlin.jvm.functions.Function1 function16, int i) {
        this.$owner = geofenceViewState;
        this.$geofence = geofenceEntity;
        this.$onEdit = function1;
        this.$onDelete = function0;
        this.$onToggle = function02;
        this.$onConfirm = function03;
        this.$onRename = function12;
        this.$onMove = function13;
        this.$onHide = function14;
        this.$onShare = function15;
        this.$onOpen = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer; invoke casts it without checking.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value comes from updateChangedFlags applied to a constant, so every call
        // passes GeofenceMap the same value.
        GeofenceEditorKt.GeofenceMap(this.$owner, this.$geofence, this.$onEdit, this.$onDelete, this.$onToggle, this.$onConfirm, this.$onRename, this.$onMove, this.$onHide, this.$onShare, this.$onOpen, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
