package app.geofence2;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;

import base.Unit;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

/**
 * Composable body that hands the owner state, the geofence and every callback straight to
 * GeofenceMap.
 */
public final class GeofenceItemContent implements functions.Function2 {
    public final GeofenceEntity $geofence;
    public final GeofenceViewState $owner;
    public final functions.Function0 $onConfirm;
    public final functions.Function0 $onDelete;
    public final functions.Function1 $onEdit;
    public final functions.Function1 $onHide;
    public final functions.Function1 $onMove;
    public final functions.Function1 $onOpen;
    public final functions.Function1 $onRename;
    public final functions.Function1 $onShare;
    public final functions.Function0 $onToggle;

    /**
     * Callbacks are stored as given. GeofenceMap receives them in this order: edit, delete,
     * toggle, confirm, rename, move, hide, share, open.
     */
    public GeofenceItemContent(GeofenceViewState geofenceViewState, GeofenceEntity geofenceEntity, functions.Function1 function1, functions.Function0 function0, functions.Function0 function02, functions.Function0 function03, functions.Function1 function12, functions.Function1 function13, functions.Function1 function14, functions.Function1 function15, functions.Function1 function16, int i) {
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
        // A null or non-Integer second argument fails here, before anything is drawn.
        n_2 composer = (n_2) obj;
        ((Integer) obj2).getClass();
        GeofenceEditorKt.GeofenceMap(this.$owner, this.$geofence, this.$onEdit, this.$onDelete, this.$onToggle, this.$onConfirm, this.$onRename, this.$onMove, this.$onHide, this.$onShare, this.$onOpen, composer, c_2.H(3073));
        return Unit.INSTANCE;
    }
}
