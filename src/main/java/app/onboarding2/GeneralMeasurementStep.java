/*
 * Defines an unnumbered tutorial step as a stateless singleton with a fixed image, title and
 * description and no note; PageFactory.createPage builds its page from this step.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class GeneralMeasurementStep implements TutorialStep {
    /**
     * There is no state, so this single instance can be shared by all callers.
     */
    public static final GeneralMeasurementStep INSTANCE = new GeneralMeasurementStep();

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230987, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by the type check alone.
        if (!(obj instanceof GeneralMeasurementStep)) {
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
        return new Text.Resources(2131822581);
    }

    @Override
    public final Text description() {
        return new Text.Resources(2131822582);
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching equality that ignores everything but the type.
        return -1732269148;
    }

    @Override
    public final Text note() {
        // This step has no note; null is returned.
        return null;
    }

    @Override
    public final String toString() {
        return "GeneralMeasurement";
    }
}
