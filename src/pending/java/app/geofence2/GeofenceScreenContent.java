/*
 * Composable body that lays out a BottomSheetScaffold filling the available space on the colour
 * scheme's background. It forwards its captured values into two remembered lambdas.
 * GeofenceScreenLambda gets the entity, mode and callbacks for the sheet, and
 * ScaffoldContentLambda gets the camera state, radius and the remaining MutableStates for the main
 * content. The mode MutableState goes to both lambdas, so the sheet and the content share one
 * value.
 */
package app.geofence2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.compose.JavaBridges;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.ColorScheme;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import com.google.maps.android.compose.CameraPositionState;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Shape;

public final class GeofenceScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Inverted before it reaches the scaffold: true here passes false in the swipeEnabled slot.
     */
    public final boolean enabled;
    public final BottomSheetScaffoldState sheetState;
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

    public GeofenceScreenContent(boolean z, BottomSheetScaffoldState sheetState, GeofenceViewState geofenceViewState, GeofenceEntity geofenceEntity, MutableState mode, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, CameraPositionState cameraPositionState, int radius, MutableState active, kotlin.jvm.functions.Function0 function03, MutableState name, MutableState editing) {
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
            // fillMaxSize with fraction 1 takes all the available width and height, and the
            // background is then applied on top of that.
            Modifier fullWidth = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Read from LocalColorScheme during composition, so the colour follows whichever
            // colour scheme encloses this call.
            long background = JavaBridges.getBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // The same rectangle shape is used for the background and is passed again to the
            // scaffold as its sixth argument.
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier modifier = JavaBridges.background(fullWidth, background, shape);
            // Passed as a bare float in the fourth scaffold argument, right after the sheet state.
            float peekHeight = 210;
            boolean swipeEnabled = !this.enabled;
            // rememberComposableLambda keeps one lambda per key in the composition and refreshes
            // its captured block. Each recomposition therefore hands the scaffold the same
            // instance with current values.
            ComposableLambda sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-826966087, true, new GeofenceScreenLambda(this.$owner, this.$geofence, this.mode, this.$onConfirm, this.onSave, this.onCancel, this.onSelect, this.onPick, this.onDelete), composer, 54);
            // mode is captured here as well as in the sheet lambda, so a change made through one
            // is read by the other on its next recomposition.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1978552797, true, new ScaffoldContentLambda(this.$owner, this.mapState, this.mode, this.radius, this.active, this.onReset, this.name, this.editing), composer, 54);
            // Arguments are positional: the sheet lambda comes first and the main content
            // sixteenth, with zeros and nulls filling the remaining slots.
            JavaBridges.BottomSheetScaffold(sheetContent, modifier, this.sheetState, peekHeight, 0.0f, shape, 0L, 0L, 0.0f, 0.0f, null, swipeEnabled, null, 0L, 0L, content, composer, 199686);
        }
        return Unit.INSTANCE;
    }
}
