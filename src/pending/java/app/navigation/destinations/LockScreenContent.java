package app.navigation.destinations;

import com.bravenex.ralsarix.manager.UiStateHolder;

import dd.Unit;
import rd.Function0;
import rd.Function2;

import app.ralsarix.ui.a2_2;

/**
 * Index 0 shows ScreenComposables.DefaultContent with a ChildDevice built with 2. Any other index
 * shows AltContent with a ChildDevice built with 3. Nothing else differs between the branches.
 */
public final class LockScreenContent implements Function2 {

    public final int caseIndex;
    public final UiStateHolder manager;

    public LockScreenContent(UiStateHolder uiStateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = uiStateHolder;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
                // When the low two bits of the changed value equal 2 and composer.C() holds, the
                // body is skipped and no action is built or passed on.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    composer.Z(5004770);
                    UiStateHolder uiStateHolder = this.manager;
                    // Reuse the remembered callback unless the manager changed.
                    boolean changed = composer.h(uiStateHolder);
                    Object remembered = composer.M();
                    // A new ChildDevice is stored only when the manager check reports a change or
                    // the slot still holds the k_2.a marker. Otherwise the same instance is passed
                    // on, so the action keeps its identity across calls.
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = new ChildDevice(uiStateHolder, 2);
                        composer.k0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.q(false);
                    a2_2.o(action, null, false, null, null, null, ScreenComposables.DefaultContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Same sequence as index 0. Only the ChildDevice index and the content differ.
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    composer.Z(5004770);
                    UiStateHolder uiStateHolder = this.manager;
                    boolean changed = composer.h(uiStateHolder);
                    Object remembered = composer.M();
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = new ChildDevice(uiStateHolder, 3);
                        composer.k0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.q(false);
                    a2_2.o(action, null, false, null, null, null, ScreenComposables.AltContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
