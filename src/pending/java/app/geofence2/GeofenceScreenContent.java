package app.geofence2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.ralsarix.ui.AppBottomSheetKt;
import app.ralsarix.ui.AppColors;
import app.ralsarix.ui.SheetState;
import app.ralsarix.ui.ThemeColors;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composelambdas.ComposableLambdas;

import graphics.BorderStrokeDefaults;

import maps.CameraPositionState;

import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

import shapes.Shape;

/**
 * Composable body for the geofence screen. A bottom sheet holds the editor content and sits over a
 * scaffold that holds the map.
 */
public final class GeofenceScreenContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final SheetState sheetState;
    public final GeofenceViewState $owner;
    public final GeofenceEntity $geofence;
    public final MutableState mode;
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onPick;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final CameraPositionState mapState;
    public final int radius;
    public final MutableState active;
    public final kotlin.jvm.functions.Function0 onReset;
    public final MutableState name;
    public final MutableState editing;

    public GeofenceScreenContent(boolean z, SheetState sheetState, GeofenceViewState geofenceViewState, GeofenceEntity geofenceEntity, MutableState mode, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, CameraPositionState cameraPositionState, int radius, MutableState active, kotlin.jvm.functions.Function0 function03, MutableState name, MutableState editing) {
        this.enabled = z;
        this.sheetState = sheetState;
        this.$owner = geofenceViewState;
        this.$geofence = geofenceEntity;
        this.mode = mode;
        this.$onConfirm = function1;
        this.onSave = function12;
        this.onCancel = function13;
        this.onSelect = function14;
        this.onPick = function0;
        this.onDelete = function02;
        this.mapState = cameraPositionState;
        this.radius = radius;
        this.active = active;
        this.onReset = function03;
        this.name = name;
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier fullWidth = androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f);
            long background = ((ThemeColors) composer.consume(AppColors.LocalAppColors)).background;
            // The same shape is used for the background here and for the sheet below, so their
            // outlines match.
            Shape shape = BorderStrokeDefaults.Shape;
            ComposeModifier modifier = androidx.compose.foundation.a_2.b(fullWidth, background, shape);
            // Height of the sheet while collapsed, passed through to AppBottomSheet.
            float peekHeight = 210;
            // Swiping is the inverse of enabled: when enabled is true, the sheet cannot be
            // dragged.
            boolean swipeEnabled = !this.enabled;
            // Sheet content gets the editor callbacks, while the scaffold content gets the map
            // state, radius and flags.
            ComposableLambdaImpl sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-826966087, true, new GeofenceScreenLambda(this.$owner, this.$geofence, this.mode, this.$onConfirm, this.onSave, this.onCancel, this.onSelect, this.onPick, this.onDelete), composer, 54);
            ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1978552797, true, new ScaffoldContentLambda(this.$owner, this.mapState, this.mode, this.radius, this.active, this.onReset, this.name, this.editing), composer, 54);
            // Colours and elevations are left at zero so that AppBottomSheet applies its own
            // defaults.
            AppBottomSheetKt.AppBottomSheet(sheetContent, modifier, this.sheetState, peekHeight, 0.0f, shape, 0L, 0L, 0.0f, 0.0f, null, swipeEnabled, null, 0L, 0L, content, composer, 199686);
        }
        return Unit.INSTANCE;
    }
}
