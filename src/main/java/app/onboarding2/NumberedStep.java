/*
 * Contract for tutorial steps that carry a position number, expose their graphic as an image, and
 * give resource-backed titles and descriptions; Companion exposes the StepsCompanion singleton.
 */
package app.onboarding2;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public interface NumberedStep {
    StepsCompanion Companion = StepsCompanion.INSTANCE;

    int number();

    TutorialGraphic.Image graphic();

    TutorialPage page();

    Text.Resources title();

    Text.Resources description();
}
