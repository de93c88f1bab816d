/*
 * Compose content lambda with two layouts, chosen by the constructor used. The GeofenceViewState
 * constructor sets variant 0 and draws GeofenceEditorKt.GeofenceItem; the CameraFormState
 * constructor sets variant 1 and draws LockSettingsUi.LockSettingsContent. Both layouts share the
 * same fields, which hold different types depending on the variant, and invoke casts them back to
 * the types its variant's constructor stored.
 */
package app.geofence2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

import app.camera2.CameraFormState;

import app.ui3.LockSettingsUi;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

public final class GeofenceActionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * The state object passed first to the drawn composable: a GeofenceViewState in variant 0 and
     * a CameraFormState in variant 1.
     */
    public final Object $this_invoke;
    /**
     * Holds a GeofenceEntity in variant 0 but a Function0 in variant 1; $state and $onUpdate
     * likewise change type between the variants.
     */
    public final Object $subject;
    public final Object $state;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function1 $onDelete;
    public final kotlin.Function $onUpdate;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function0 $onSave;

    public GeofenceActionContent(GeofenceViewState geofenceViewState, GeofenceEntity geofenceEntity, MutableState state, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        // Fixing variant at 0 ties this constructor to the GeofenceItem branch of invoke.
        this.variant = 0;
        this.$this_invoke = geofenceViewState;
        this.$subject = geofenceEntity;
        this.$state = state;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$onDelete = function13;
        this.$onUpdate = function14;
        this.$onCancel = function0;
        this.$onSave = function02;
    }

    public GeofenceActionContent(CameraFormState cameraFormState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int i) {
        this.variant = 1;
        // Parameters are stored so that invoke can pass them to LockSettingsContent in the same
        // order they arrive here. Reordering either side passes callbacks to the wrong slots.
        this.$this_invoke = cameraFormState;
        this.$onCancel = function0;
        this.$onSave = function02;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$subject = function03;
        this.$onDelete = function13;
        this.$state = function04;
        this.$onUpdate = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked; the changed value passed on is
                // computed by updateChangedFlags from a constant.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GeofenceEditorKt.GeofenceItem((GeofenceViewState) this.$this_invoke, (GeofenceEntity) this.$subject, (MutableState) this.$state, this.$onSelect, this.$onChange, this.$onDelete, (kotlin.jvm.functions.Function1) this.$onUpdate, this.$onCancel, this.$onSave, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Each cast throws ClassCastException if a variant-1 field holds the wrong type.
                // These casts match the second constructor's parameter types.
                LockSettingsUi.LockSettingsContent((CameraFormState) this.$this_invoke, this.$onCancel, this.$onSave, this.$onSelect, this.$onChange, (kotlin.jvm.functions.Function0) this.$subject, this.$onDelete, (kotlin.jvm.functions.Function0) this.$state, (kotlin.jvm.functions.Function0) this.$onUpdate, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
