/*
 * Lets one Function2 class act as the content lambda for three composables. Each constructor
 * stores its arguments in onAction and seven Object slots and fixes the variant. invoke receives
 * the Composer, casts the slots back to their types and calls LanlaVelSetupContent,
 * DateInputContent or SelectFingerprintFingerLayout. Slot order differs between constructors, so a
 * constructor and its invoke branch must be changed together.
 */
package app.lanlavel.setup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeKt;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel;
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;

import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Composable content lambda shared by three screens; the variant chosen by the
 * constructor decides which content is rendered.
 */
public final class LanlaVelSetupAction implements Function2 {
    /**
     * Which constructor ran fixes the variant: 0 for setup code, 1 for the DateInputContent content, 2 for
     * fingerprint selection. invoke switches on it.
     */
    public final int variant;
    /**
     * Holds the single Function1 argument of each constructor: onKeyDown, onIntent or
     * onFirstNameChanged.
     */
    public final Function1 onAction;

    // key garage setup content
    public LanlaVelSetupAction(PinEntryState pinEntryState, String title, LanlaVelSetupCodeViewModel.Scenario scenario, Function0 keypadOn, Function1 onKeyDown, Function0 slow1, Function0 slow2, Function0 nullFn, int flags) {
        // The flags argument is not stored, because invoke computes its own flags.
        this.variant = 0;
        // Slots follow argument order, except that onKeyDown goes to onAction.
        this.first = pinEntryState;
        this.second = title;
        this.third = scenario;
        this.fourth = keypadOn;
        this.onAction = onKeyDown;
        this.fifth = slow1;
        this.sixth = slow2;
        this.seventh = nullFn;
    }

    /**
     * id and the seven other arguments are kept in slots and passed to DateInputKt.DateInputContent in the same order.
     */
    public LanlaVelSetupAction(Long id, Function1 onIntent, CalendarModel lockUiState, kotlin.ranges.IntRange selectedRange, DatePickerFormatter lockUiFeatures, SelectableDates feedback, DatePickerColors bridge, FocusRequester lockActionSheet, int flags) {
        this.variant = 1;
        this.first = id;
        this.onAction = onIntent;
        this.second = lockUiState;
        this.third = selectedRange;
        this.fourth = lockUiFeatures;
        this.fifth = feedback;
        this.sixth = bridge;
        this.seventh = lockActionSheet;
    }

    // fingerprint finger selection content
    public LanlaVelSetupAction(String firstName, String lastName, String token, Function1 onFirstNameChanged, Function1 onLastNameChanged, Function0 onAppNext, Function0 keypadOn, ComposableLambdaImpl onBack, int flags) {
        // firstName and lastName are stored swapped, second then first, and invoke swaps them
        // back.
        this.variant = 2;
        this.second = firstName;
        this.first = lastName;
        this.third = token;
        this.onAction = onFirstNameChanged;
        // onLastNameChanged sits in sixth, while onAppNext and keypadOn sit in fourth and fifth,
        // out of argument order.
        this.sixth = onLastNameChanged;
        this.fourth = onAppNext;
        this.fifth = keypadOn;
        this.seventh = onBack;
    }

    /**
     * Typed Object so all three constructors can share them. invoke casts each slot back, and a
     * slot that does not match the variant's expected type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                // Throws ClassCastException if the first argument is not a Composer.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // changedObject only has to be a non-null Integer, or the line above throws. The
                // flags passed on come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not from changedObject.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Each slot is cast to the type this variant's constructor stored in it.
                Function0 keypadOn = (Function0) this.fourth;
                Function1 onKeyDown = (Function1) this.onAction;
                Function0 slow1 = (Function0) this.fifth;
                Function0 slow2 = (Function0) this.sixth;
                Function0 nullFn = (Function0) this.seventh;

                var state = (PinEntryState)this.first;
                var title = (String)this.second;
                var layout = (LanlaVelSetupCodeViewModel.Scenario)this.third;
                // Arguments go out in the order the setup-code constructor took them.
                LanlaVelSetupCodeKt.LanlaVelSetupContent(state, title, layout, keypadOn, onKeyDown, slow1, slow2, nullFn, composer, changed);

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // sixth and seventh hold the colors and focus requester, matching the date
                // constructor's slots.
                DatePickerColors bridge = (DatePickerColors) this.sixth;
                FocusRequester lockActionSheet = (FocusRequester) this.seventh;
                Long id = (Long)this.first;
                Function1 onIntent = (Function1) this.onAction;
                CalendarModel lockUiState = (CalendarModel) this.second;
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) this.third;
                DatePickerFormatter features = (DatePickerFormatter) this.fourth;
                SelectableDates feedback = (SelectableDates) this.fifth;
                DateInputKt.DateInputContent(id, onIntent, lockUiState, range, features, feedback, bridge, lockActionSheet, composer, changed);
                return Unit.INSTANCE;
            }

            // Catches variant 2, the only other value a constructor sets.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // This branch passes 12582913 to updateChangedFlags; variants 0 and 1 pass 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
                // onBack was stored as a ComposableLambdaImpl, so it is cast to that type and not
                // to a plain function.
                ComposableLambdaImpl onBack = (ComposableLambdaImpl) this.seventh;
                Function0 keypadOn = (Function0) this.fourth;
                Function0 slow = (Function0) this.fifth;
                Function1 onFirstNameChanged = (Function1) this.onAction;
                Function1 onLastNameChanged = (Function1) this.sixth;

                // Passing second before first undoes the constructor's swap, so the layout gets
                // firstName, then lastName, then the token.
                SelectFingerprintFingerKt.SelectFingerprintFingerLayout(
                    (String)this.second,
                    (String)this.first,
                    (String)this.third,
                    onFirstNameChanged,
                    onLastNameChanged,
                    keypadOn,
                    slow,
                    onBack,
                    composer,
                    changed);
                return Unit.INSTANCE;
            }
        }
    }
}
