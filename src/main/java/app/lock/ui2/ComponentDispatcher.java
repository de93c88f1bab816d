/*
 * Turns one Compose restart callback class into many. Each instance stores three loosely typed
 * argument slots, an enabled flag and the caller's changed bits. When given a Composer and an
 * Integer, invoke casts the slots according to variant and calls the matching composable. The
 * typed constructors fix the variant and fill the slots in the order that branch expects. The two
 * general constructors take the variant from the caller, so the argument types must agree with
 * that branch's casts or invoke throws ClassCastException. Every branch returns Unit and passes
 * changed with bit 0 set.
 */
package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bridge.admin.InviteScreens;
import androidx.compose.material3.SwitchColors;
import app.ralsarix.ui.ToggleButtonKt;
import app.ui.screens2.ScreenContentKt;
import app.ui.screens2.SettingsScreenKt2;
import app.ui3.LockWidgets;
import app.ui3.TutorialInvitationKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto;
import com.bravenex.xlock.dto.LockState;
import com.bravenex.xlockprotocol.dto.XLProduct;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lockaccess.LockAccessScreens;
import app.ralsarix.ui.ActionButtons;
import app.ralsarix.ui.ToggleControl;

public final class ComponentDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Each of 0 through 7 calls a different composable, and every
     * other value, 8 included, reaches the default branch.
     */
    public final int variant;
    /**
     * The type held here depends on variant: a String for 0, 1 and 6, an XLProduct for 2, a
     * ColumnScope for 3 and 4, a Modifier for 5 and the default branch, and the Function1 callback
     * for 7.
     */
    public final Object subject;
    public final Object detail;
    public final Object handler;
    public final boolean enabled;
    /**
     * Caller's changed bits. invoke never passes them as they are but ORs in bit 0 first, so 0
     * becomes 1 and 4 becomes 5.
     */
    public final int changed;

    public ComponentDispatcher(ColumnScope scope, LockAccessUserDto user, Function1 onChange, boolean enabled, int changed) {
        this.variant = 4;
        this.subject = scope;
        this.detail = user;
        this.handler = onChange;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * General constructor whose argument types must match the casts in the chosen branch. Variant
     * 2 needs an XLProduct subject, a Function0 handler and a Function1 detail. Variant 6 needs
     * String subject and detail with a Function0 handler. Variant 5 needs a modifier, a
     * SwitchColors and a Function1 handler.
     */
    public ComponentDispatcher(Object subject, Object detail, boolean enabled, Function handler, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.detail = detail;
        this.enabled = enabled;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * The handler is typed Function0, which fits variants 1, 2 and 3. Variant 1 needs a String
     * subject and a Function0 detail, variant 3 a ColumnScope subject and a Function0 detail, and
     * variant 2 an XLProduct subject and a Function1 detail.
     */
    public ComponentDispatcher(Object subject, boolean enabled, Function0 handler, Function detail, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.handler = handler;
        this.detail = detail;
        this.changed = changed;
    }

    public ComponentDispatcher(String name, boolean enabled, LockState lockState, Function0 onClick, int changed) {
        this.variant = 0;
        this.subject = name;
        this.enabled = enabled;
        this.detail = lockState;
        this.handler = onClick;
        this.changed = changed;
    }

    /**
     * Fixes variant 8, which is handled by the default branch. Any other unlisted variant also
     * reaches it and casts handler to Function0 and subject to Modifier.Companion.
     */
    public ComponentDispatcher(Function0 onClick, boolean enabled, Modifier.Companion modifier, ComposableLambdaImpl content, int changed) {
        this.variant = 8;
        this.handler = onClick;
        this.enabled = enabled;
        this.subject = modifier;
        this.detail = content;
        this.changed = changed;
    }

    /**
     * The slots are filled differently from variant 5, which also draws a switch. Here subject
     * holds the callback, detail the modifier and handler the colors, matching the casts in case
     * 7.
     */
    public ComponentDispatcher(boolean enabled, Function1 onCheckedChange, Modifier modifier, SwitchColors colors, int changed) {
        this.variant = 7;
        this.enabled = enabled;
        this.subject = onCheckedChange;
        this.detail = modifier;
        this.handler = colors;
        this.changed = changed;
    }

    /**
     * Expects obj to be the Composer and obj2 a boxed Integer. The value of obj2 is never used,
     * but unboxing it or calling getClass on it throws if it is null, and the cast throws if it is
     * not an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Sets bit 0 on the stored bits before the runtime adjusts them; every branch
                    // repeats this step.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LockWidgets.CylinderControlWidget((String) subject, enabled, (LockState) detail, (Function0) handler, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 primaryAction = (Function0) handler;
                    Function0 secondaryAction = (Function0) detail;
                    // TutorialInvitation takes the flags and the Composer first and enabled last,
                    // unlike the other branches.
                    TutorialInvitationKt.TutorialInvitation(changedFlags, composer, (String) subject, primaryAction, secondaryAction, enabled);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onClick = (Function0) handler;
                    Function1 onSelect = (Function1) detail;
                    ScreenContentKt.ProductContent((XLProduct) subject, enabled, onClick, onSelect, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SettingsScreenKt2.SettingsSection((ColumnScope) subject, enabled, (Function0) handler, (Function0) detail, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Here enabled comes after the callback, not before it, to match the parameter
                    // order of RemoteAccessSection.
                    LockAccessScreens.RemoteAccessSection((ColumnScope) subject, (LockAccessUserDto) detail, (Function1) handler, enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    boolean isEnabled = enabled;
                    Function1 onChange = (Function1) handler;
                    ToggleButtonKt.ToggleButton((Modifier) subject, (SwitchColors) detail, isEnabled, onChange, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    boolean isEnabled = enabled;
                    Function0 onClick = (Function0) handler;
                    InviteScreens.inviteContent((String) subject, (String) detail, isEnabled, onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SwitchColors colors = (SwitchColors) handler;
                    ToggleControl.Toggle(enabled, (Function1) subject, (Modifier) detail, colors, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Detail must be the ComposableLambdaImpl content given to the variant 8
                    // constructor, and subject must be Modifier.Companion itself, not any other
                    // Modifier.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) detail;
                    ActionButtons.ActionButton((Function0) handler, enabled, (Modifier.Companion) subject, content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
