/*
 * Defines an unnumbered tutorial step as a stateless singleton with a fixed image, title and
 * description and no note; its page comes from PageFactory.createPage given this step.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class MeasureInsideStep implements TutorialStep {
    /**
     * The class has no fields, so this one instance can be shared.
     */
    public static final MeasureInsideStep INSTANCE = new MeasureInsideStep();

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230986, true, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no state, the type check alone settles equality.
        if (!(obj instanceof MeasureInsideStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final TutorialPage page() {
        return PageFactory.createPage(this);
    }

    @Override
    public final Text.Resources title() {
        return new Text.Resources(2131822579);
    }

    @Override
    public final Text description() {
        return new Text.Resources(2131822580);
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equality that ignores everything but the type.
        return 444242698;
    }

    @Override
    public final Text note() {
        // No note is shown for this step, so null is returned.
        return null;
    }

    @Override
    public final String toString() {
        return "MeasureInside";
    }
}
