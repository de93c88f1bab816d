/*
 * Maps each IdentifyScannerLedTutorialScenario singleton to the TutorialPage that describes it,
 * checking the seven known scenarios in turn by equality. Each page is built from resource ids:
 * two leading ids, a Lottie animation with its flag set to true, an Integer id, a null fifth
 * argument, a shared sixth text and the common next label. Any other scenario ends in an exception
 * instead of a default page.
 */
package com.bravenex.ralsarix.screen.tutorial;

import com.bravenex.ralsarix.dialog.util.Text;

import kotlin.NoWhenBranchMatchedException;

public abstract class IdentifyScannerLedTutorialPagesKt {

    /**
     * A null scenario fails at the first equals call with a NullPointerException, before any
     * branch is chosen.
     */
    public static TutorialPage toTutorialPage(IdentifyScannerLedTutorialScenario scenario) {
        if (scenario.equals(IdentifyScannerLedTutorialScenario.FingerNotRecognized.INSTANCE)) {
            // Only the first two ids, the animation id and the Integer id vary between branches.
            // The null, the sixth Text.Resources and the next label are the same in all seven.
            return new TutorialPage(2131822434, 2131822433, new TutorialGraphic.Lottie(2131755050, true), Integer.valueOf(2131822435), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        if (scenario.equals(IdentifyScannerLedTutorialScenario.NoTimeAuthorization.INSTANCE)) {
            return new TutorialPage(2131822428, 2131822427, new TutorialGraphic.Lottie(2131755049, true), Integer.valueOf(2131822429), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        if (scenario.equals(IdentifyScannerLedTutorialScenario.UnableToUnLock.INSTANCE)) {
            return new TutorialPage(2131822439, 2131822438, new TutorialGraphic.Lottie(2131755051, true), Integer.valueOf(2131822440), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        if (scenario.equals(IdentifyScannerLedTutorialScenario.FirmwareIsUpdating.INSTANCE)) {
            return new TutorialPage(2131822445, 2131822446, new TutorialGraphic.Lottie(2131755045, true), Integer.valueOf(2131822447), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        if (scenario.equals(IdentifyScannerLedTutorialScenario.NoBluetoothConnection.INSTANCE)) {
            return new TutorialPage(2131822418, 2131820983, new TutorialGraphic.Lottie(2131755048, true), Integer.valueOf(2131822419), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        if (scenario.equals(IdentifyScannerLedTutorialScenario.LowBatteryOfLock.INSTANCE)) {
            return new TutorialPage(2131822405, 2131822403, new TutorialGraphic.Lottie(2131755047, true), Integer.valueOf(2131822406), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        if (scenario.equals(IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner.INSTANCE)) {
            return new TutorialPage(2131822408, 2131822407, new TutorialGraphic.Lottie(2131755046, true), Integer.valueOf(2131822409), null, new Text.Resources(2131822411), new Text.Resources(com.bravenex.common_ui.R.string.next));
        }
        // This is reached by any scenario other than the seven singletons, so a new scenario needs
        // its own branch above or every call with it throws.
        throw new NoWhenBranchMatchedException();
    }
}
