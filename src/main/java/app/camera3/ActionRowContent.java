/*
 * Renders a row of three actions. On each composition it fetches or builds three
 * CameraWizardActionCallback instances bound to the owning CameraSearchViewModel, with ids 2, 3
 * and 4, and passes them in that order to PinScreens.ScaffoldLayout. Each callback sits in its own
 * replace group with the same key, so Compose matches the three remembered slots by position.
 * Reordering or dropping a group would make a slot hand back the wrong callback on recomposition.
 */
package app.camera3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens2.PinScreens;

/**
 * Composable content that passes three remembered callbacks of the
 * {@link CameraSearchViewModel} to {@link PinScreens}.
 */
public final class ActionRowContent implements Function2 {
    /**
     * The view model that every callback is bound to; whether it is the same instance decides if
     * the remembered callbacks are rebuilt.
     */
    public final CameraSearchViewModel owner;

    public ActionRowContent(CameraSearchViewModel cameraSearchViewModel) {
        this.owner = cameraSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // obj2 holds the int flags Compose passes with the call, and only its low two bits are
        // read here.
        int intValue = ((Number) obj2).intValue();
        // Content is skipped only when the low two flag bits equal 2 and composer.getSkipping() is true;
        // composer.skipToGroupEnd() runs instead.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(5004770);
            CameraSearchViewModel cameraSearchViewModel = this.owner;
            // changedInstance compares the owner with the instance stored at the previous
            // composition, so a different view model forces a new callback that targets it.
            boolean changed = composer.changedInstance(cameraSearchViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is built only when changed is true or the stored value is Composer.Empty;
            // otherwise the stored one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CameraWizardActionCallback(cameraSearchViewModel, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The second group uses the same key and the same rebuild rule, for the callback with
            // id 3.
            composer.startReplaceGroup(5004770);
            boolean changed2 = composer.changedInstance(cameraSearchViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CameraWizardActionCallback(cameraSearchViewModel, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The third group is for id 4; keeping the three groups in this fixed order keeps each
            // remembered slot tied to one id.
            composer.startReplaceGroup(5004770);
            boolean changed3 = composer.changedInstance(cameraSearchViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new CameraWizardActionCallback(cameraSearchViewModel, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // The arguments go in id order 2, 3, 4, and the final 0 passes no changed flags on to
            // ScaffoldLayout.
            PinScreens.ScaffoldLayout(function0, function02, function03, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
