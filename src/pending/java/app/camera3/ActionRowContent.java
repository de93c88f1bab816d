package app.camera3;

import app.ui.screens2.PinScreens;

/**
 * Composable content that passes three remembered callbacks of the
 * {@link CameraSearchViewModel} to {@link PinScreens}.
 */
public final class ActionRowContent implements rd.e_2 {
    public final CameraSearchViewModel owner;

    public ActionRowContent(CameraSearchViewModel cameraSearchViewModel) {
        this.owner = cameraSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 carries the change flags.
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Content is skipped only when the low two flag bits equal 2 and composer.C() is true;
        // composer.S() runs instead.
        if ((intValue & 3) != 2 || !composer.C()) {
            composer.Z(5004770);
            CameraSearchViewModel cameraSearchViewModel = this.owner;
            boolean changed = composer.j(cameraSearchViewModel);
            Object rememberedValue = composer.M();
            // A new callback is built only when changed is true or the stored value is k_2.a;
            // otherwise the stored one is reused.
            if (changed || rememberedValue == androidx.compose.runtime.k_2.a) {
                rememberedValue = new CameraWizardActionCallback(cameraSearchViewModel, 2);
                composer.k0(rememberedValue);
            }
            rd.a_2 function0 = (rd.a_2) rememberedValue;
            composer.q(false);
            composer.Z(5004770);
            boolean changed2 = composer.j(cameraSearchViewModel);
            Object rememberedValue2 = composer.M();
            if (changed2 || rememberedValue2 == androidx.compose.runtime.k_2.a) {
                rememberedValue2 = new CameraWizardActionCallback(cameraSearchViewModel, 3);
                composer.k0(rememberedValue2);
            }
            rd.a_2 function02 = (rd.a_2) rememberedValue2;
            composer.q(false);
            composer.Z(5004770);
            boolean changed3 = composer.j(cameraSearchViewModel);
            Object rememberedValue3 = composer.M();
            if (changed3 || rememberedValue3 == androidx.compose.runtime.k_2.a) {
                rememberedValue3 = new CameraWizardActionCallback(cameraSearchViewModel, 4);
                composer.k0(rememberedValue3);
            }
            rd.a_2 function03 = (rd.a_2) rememberedValue3;
            composer.q(false);
            // Ids 2, 3 and 4 reach ScaffoldLayout as its first, second and third callback, in that
            // order.
            PinScreens.ScaffoldLayout(function0, function02, function03, composer, 0);
            return dd.z_2.a;
        }
        composer.S();
        return dd.z_2.a;
    }
}
