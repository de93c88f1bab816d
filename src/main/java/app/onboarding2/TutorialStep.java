/*
 * Contract for unnumbered tutorial steps, where the graphic may be any TutorialGraphic and the
 * description any Text.
 */
package app.onboarding2;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public interface TutorialStep {
    TutorialGraphic graphic();

    TutorialPage page();

    Text.Resources title();

    Text description();

    /**
     * Implementations here return null when a step has no note.
     */
    Text note();
}
