/*
 * Replays one of four composable calls, chosen by kind: ButtonsKt.LabeledSlotLayout,
 * ButtonsKt.ClickableHeadline, ButtonsKt.TextField or SettingsSection.render. Each constructor
 * sets kind and spreads its arguments over the shared slots first through seventh plus modifier
 * and flag, and invoke casts the slots back to the types its kind stored. All four paths update
 * changedFlags the same way and pass defaultFlags unchanged.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import controls.SectionIcon;
import controls.SectionTitle;
import controls.SettingsSection;
import kotlin.Unit;
import dimens.Elevation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.Typography;
import java.util.List;
import androidx.compose.ui.Modifier;
import style.FocusState;

public final class HtpDevice implements Function2 {
    public final int kind;
    /**
     * The single boolean of each form: edgeToEdge, status, seekTime or effectEnabled depending on
     * kind.
     */
    public final boolean flag;
    /**
     * first through seventh are untyped slots whose meaning depends on kind; a slot must be read
     * only with the cast the matching invoke branch uses, or a ClassCastException follows.
     */
    public final Object second;
    public final Object third;
    public final int defaultFlags;
    public final int changedFlags;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Modifier modifier;
    public final Object first;

    /**
     * Kind 0 stores the layout arguments in slot order, topBar in first through focusState in
     * seventh.
     */
    public HtpDevice(ComposableLambda topBar, Modifier modifier, ComposableLambda preferenceList, ComposableLambda speedControls, ComposableLambda batteryOverlay, ComposableLambda connectionSection, FieldColors colors, FocusState focusState, boolean edgeToEdge, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = topBar;
        this.modifier = modifier;
        this.second = preferenceList;
        this.third = speedControls;
        this.fourth = batteryOverlay;
        this.fifth = connectionSection;
        this.sixth = colors;
        this.seventh = focusState;
        this.flag = edgeToEdge;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 stores the two strings in third and fourth and the lambdas in first and second, so
     * slot order differs from argument order; invoke reverses this mapping.
     */
    public HtpDevice(String name, String macAddress, Modifier modifier, ComposableLambda icon, ComposableLambda label, FieldColors colors, FocusState onClick, boolean status, Function0 info, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.third = name;
        this.fourth = macAddress;
        this.modifier = modifier;
        this.first = icon;
        this.second = label;
        this.sixth = colors;
        this.seventh = onClick;
        this.flag = status;
        this.fifth = info;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 keeps argument order across the slots; status is kept as a plain Object and reaches
     * TextField uncast.
     */
    public HtpDevice(String name, String address, List error, Object status, Modifier modifier, Function1 info, String trackPane, boolean seekTime, Function1 hookModeLabel, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.first = name;
        this.second = address;
        this.third = error;
        this.fourth = status;
        this.modifier = modifier;
        this.fifth = info;
        this.sixth = trackPane;
        this.flag = seekTime;
        this.seventh = hookModeLabel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 swaps the last two slots, putting onLockChanged in sixth and dot in seventh; invoke
     * passes seventh before sixth to restore the argument order.
     */
    public HtpDevice(Function0 action, Modifier modifier, boolean effectEnabled, Typography typography, SectionIcon icon, SectionTitle sectionTitle, Elevation valuePicker, FocusState dot, Function3 onLockChanged, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.first = action;
        this.modifier = modifier;
        this.flag = effectEnabled;
        this.second = typography;
        this.third = icon;
        this.fourth = sectionTitle;
        this.fifth = valuePicker;
        this.seventh = dot;
        this.sixth = onLockChanged;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer in every branch, since each casts and dereferences it,
     * but its value is not used.
     */
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The only branch that breaks instead of returning; it still ends with Unit at the
                // bottom.
                ButtonsKt.LabeledSlotLayout((ComposableLambda) this.first, this.modifier, (ComposableLambda) this.second, (ComposableLambda) this.third, (ComposableLambda) this.fourth, (ComposableLambda) this.fifth, (FieldColors) this.sixth, (FocusState) this.seventh, this.flag, composer2, iUpdateChangedFlags, this.defaultFlags);
                break;
            case 1:
                ((Integer) changed).getClass();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads third and fourth first, giving ClickableHeadline name and macAddress ahead
                // of modifier, then icon and label from first and second, and info from fifth
                // last.
                ButtonsKt.ClickableHeadline((String) this.third, (String) this.fourth, this.modifier, (ComposableLambda) this.first, (ComposableLambda) this.second, (FieldColors) this.sixth, (FocusState) this.seventh, this.flag, (Function0) this.fifth, composer2, iUpdateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                int iUpdateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonsKt.TextField((String) this.first, (String) this.second, (List) this.third, this.fourth, this.modifier, (Function1) this.fifth, (String) this.sixth, this.flag, (Function1) this.seventh, composer2, iUpdateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                // Any kind other than 0, 1 or 2 reaches here, though the constructors only set 3.
                int iUpdateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsSection.render((Function0) this.first, this.modifier, this.flag, (Typography) this.second, (SectionIcon) this.third, (SectionTitle) this.fourth, (Elevation) this.fifth, (FocusState) this.seventh, (Function3) this.sixth, composer2, iUpdateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
