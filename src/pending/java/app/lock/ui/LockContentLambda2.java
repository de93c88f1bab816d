/*
 * Composable content that draws a lock's map overlays, namely a marker, its geofences and its GPS
 * paths, all through one MapOverlays object. invoke either skips its group or first remembers a
 * Function1 built from the change callback and the mb.g_2 value. It then makes three draw calls in
 * a fixed order: marker, geofences, paths.
 */
package app.lock.ui;

import androidx.compose.runtime.Composer;

import android.content.Context;

import app.abus.ui.ActionLambda;
import app.devicedetails.MapOverlays;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.dto.lock.LockDto;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;


import kotlin.Unit;

public final class LockContentLambda2 implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object fromState;
    public final Object toState;
    public final Object extra;
    public final boolean flag;
    public final Object items;
    public final Object extraItems;

    /**
     * Arguments map to fields by position: mapOverlays goes to primary, context to secondary,
     * lockDto to fromState, onChange to toState, cameraState to extra, hidden to flag, geofences
     * to items, and gpsPaths to extraItems.
     */
    public LockContentLambda2(MapOverlays mapOverlays, Context context, LockDto lockDto, Function2 onChange, mb.g_2 cameraState, boolean hidden, List geofences, List gpsPaths) {
        this.kind = 0;
        this.primary = mapOverlays;
        this.secondary = context;
        this.fromState = lockDto;
        this.toState = onChange;
        this.extra = cameraState;
        this.flag = hidden;
        this.items = geofences;
        this.extraItems = gpsPaths;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object extraItems = this.extraItems;
        Object items = this.items;
        Object toState = this.toState;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object fromState = this.fromState;
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() holds, S() is
                    // called and nothing is drawn on this pass.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This replace group brackets only the remembered-lambda lookup, so
                        // startReplaceGroup and endReplaceGroup must stay paired around
                        // rememberedValue and updateRememberedValue.
                        composer.startReplaceGroup(-1633490746);
                        Function2 onChange = (Function2) toState;
                        boolean changed = composer.changed(onChange);
                        mb.g_2 cameraState = (mb.g_2) extra;
                        // A bitwise OR rather than || makes both change checks run on every pass;
                        // Compose records each checked value in slot order, so skipping one would
                        // misalign later slots.
                        boolean invalid = changed | composer.changedInstance(cameraState);
                        Object remembered = composer.rememberedValue();
                        // The ActionLambda is rebuilt only when onChange or cameraState changed,
                        // or when M() returns the Composer.Companion.getEmpty() sentinel. Otherwise the cached instance is
                        // reused, so drawLockMarker keeps getting the same function object.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionLambda(3, onChange, cameraState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function1 = (Function1) remembered;
                        composer.endReplaceGroup();
                        // hidden set to true draws the marker fully transparent with alpha 0.0,
                        // while false gives 1.0; geofences and paths are drawn either way.
                        float alpha = flag ? 0.0F : 1.0F;
                        ((MapOverlays) primary).drawLockMarker((Context) secondary, (LockDto) fromState, function1, alpha, composer, 24576);
                        // Geofences are tied to the id of the same LockDto that the marker was
                        // drawn for.
                        LockId id = ((LockDto) fromState).getId();
                        MapOverlays mapOverlays = (MapOverlays) primary;
                        mapOverlays.drawGeofences((List) items, id, composer, 384);
                        mapOverlays.drawGpsPaths((List) extraItems, composer, 48);
                    }
                    return unit;
                }
        }
        return unit;
    }
}
