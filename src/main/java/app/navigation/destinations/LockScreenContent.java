package app.navigation.destinations;

import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;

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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                // When the low two bits of the changed value equal 2 and composer.getSkipping() holds, the
                // body is skipped and no action is built or passed on.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    UiStateHolder uiStateHolder = this.manager;
                    // Reuse the remembered callback unless the manager changed.
                    boolean changed = composer.changed(uiStateHolder);
                    Object remembered = composer.rememberedValue();
                    // A new ChildDevice is stored only when the manager check reports a change or
                    // the slot still holds the Composer.Empty marker. Otherwise the same instance is passed
                    // on, so the action keeps its identity across calls.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ChildDevice(uiStateHolder, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ScreenComposables.DefaultContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Same sequence as index 0. Only the ChildDevice index and the content differ.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    UiStateHolder uiStateHolder = this.manager;
                    boolean changed = composer.changed(uiStateHolder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ChildDevice(uiStateHolder, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ScreenComposables.AltContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
