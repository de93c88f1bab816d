/*
 * Keeps up to five captured values in generic fields. When Compose calls it with a Composer, it
 * forwards them to one of three composables chosen by kind: 0 the firmware dialog, 1 the keypad
 * setup code content, and any other value the access toggle list. The types in device, payload and
 * onDone differ per kind and are recovered by casts in invoke, so the constructor's values must
 * fit the kind or a ClassCastException follows.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.keypad.KeypadCodeState;
import app.ui.screens2.ShareAccessScreens;
import app.ui3.FirmwareDialogs;

import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeScreenKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel;

import kotlin.Function;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose content lambda; kind selects which composable is called with the captured values.
public final class ComposeLambdaWithCode implements Function2 {
    public final int kind;
    public final Object device;
    public final Function0 onClick;
    public final boolean enabled;
/**
 * Holds a String for kind 0, a keypad Scenario for kind 1 and a Function1 lookup for the default
 * branch.
 */
public final Object payload;
    public final Function onDone;

    /**
     * General constructor: the caller picks kind and must pass values whose types fit that kind's
     * casts; mask is accepted but not stored.
     */
    public ComposeLambdaWithCode(Object first, Object third, boolean flag, Function0 callbacks, Function state, int mask, int kind) {
        this.kind = kind;
        this.device = first;
    this.onClick = callbacks;
        this.enabled = flag;
    this.payload = third;
    this.onDone = state;
    }

    /**
     * Fixed to kind 2: the list goes into device and the lookup into payload, matching the casts
     * in the default branch.
     */
    public ComposeLambdaWithCode(boolean flag, List callbacks, Function1 lookup, Function1 state, Function0 custom, int mask) {
        this.kind = 2;
        this.enabled = flag;
        this.device = callbacks;
        this.payload = lookup;
    this.onDone = state;
    this.onClick = custom;
    }

    @Override
    public final Object invoke(Object targetArg, Object typeDescriptor) {
        Composer composer = (Composer) targetArg;
        ((Integer) typeDescriptor).getClass();
        // The second argument is only checked to be an Integer; each branch passes its own
        // constant flags instead.
        switch (this.kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 retry = this.onClick;
                    Function0 fallback = (Function0) this.onDone;
                    FirmwareDialogs.FirmwareDialog((String) this.device, (String) this.payload, this.enabled, retry, fallback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // 1 | 384 evaluates to 385, so this branch passes different changed bits from
                    // the other two.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1 | 384);
                    Function0 retry = this.onClick;
                    Function1 state = (Function1) this.onDone;
                    KeypadSetupCodeScreenKt.KeypadSetupCodeContent((KeypadCodeState) this.device, (KeypadSetupCodeViewModel.Scenario) this.payload, this.enabled, retry, state, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 callback = (Function1) this.onDone;
                    Function0 retry = this.onClick;
                    // This composable takes enabled first, while the other two calls take it
                    // third.
                    ShareAccessScreens.accessToggleContent(this.enabled, (List) this.device, (Function1) this.payload, callback, retry, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
