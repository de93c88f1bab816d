package app.lock.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.screens2.ShareAccessScreens;
import app.ui3.LockWidgets;
import app.ui4.ButtonsKt;
import androidx.compose.material3.SliderColors;
import app.ralsarix.ui.SliderTrackColors;
import app.widgets.ButtonDimens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Several small callbacks in one Function2. caseIndex decides how value is cast and what the two
 * invoke arguments are.
 */
public final class ComposeDrawLambda implements Function2 {
    public final int caseIndex;
    public final Object value;
    public final boolean flag;

    public ComposeDrawLambda(Object value, boolean flag, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Fits caseIndex 1, where value is cast to Function0, or 3, where it is cast to Function1.
     */
    public ComposeDrawLambda(boolean flag, Function function, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.value = function;
    }

    /**
     * caseIndex 4 takes the draw path, where invoke receives a DrawScope and an Offset instead of a
     * Composer and an Integer.
     */
    public ComposeDrawLambda(SliderColors buttonColors, boolean flag) {
        this.caseIndex = 4;
        this.value = buttonColors;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object value = this.value;
        // Cases 0 to 3 expect a Composer and an Integer; any other index expects a DrawScope and an
        // Offset.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LockComposables.showLockToggle((Modifier) value, flag, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Cases 1 and 2 use the constant 7, while cases 0 and 3 use 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                LockWidgets.showActionButton(flag, (Function0) value, composer, changed);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ButtonsKt.buttonLabel((String) value, flag, composer, changed);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ShareAccessScreens.remoteAccessSection(flag, (Function1) value, composer, changed);
                return unit;
            }
        }
        // draws a filled dot at the given centre, radius half the dot diameter
        DrawScope drawScope = (DrawScope) object;
        long offsetValue = ((Offset) object2).getPackedValue();
        SliderColors buttonColors = (SliderColors) value;
        ButtonDimens instance = ButtonDimens.INSTANCE;
        long color = SliderTrackColors.trackColor(buttonColors, flag, true);
        // The radius is half of dotDiameter after conversion by DotDrawing.toPx; for example, a
        // diameter that converts to 12 gives a radius of 6.
        DotDrawing.drawCircle(drawScope, color, DotDrawing.toPx(drawScope, ButtonDimens.dotDiameter) / 2.0F, offsetValue);
        return unit;
    }
}
