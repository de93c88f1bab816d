/*
 * Defines an unnumbered tutorial step as a stateless singleton whose image, title, description and
 * note all come from fixed resources; PageFactory.createPage builds its page from this step.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class MeasureOutsideStep implements TutorialStep {
    /**
     * Because there is no state, this shared instance serves every caller.
     */
    public static final MeasureOutsideStep INSTANCE = new MeasureOutsideStep();

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230988, true, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, since there are no fields.
        if (!(obj instanceof MeasureOutsideStep)) {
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
        return new Text.Resources(2131822583);
    }

    @Override
    public final Text description() {
        return new Text.Resources(2131822584);
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-only equality.
        return 2118306903;
    }

    @Override
    public final Text note() {
        // Unlike the other unnumbered singleton steps, this one returns a non-null note, built
        // fresh from a fixed resource on each call.
        return new Text.Resources(2131822585);
    }

    @Override
    public final String toString() {
        return "MeasureOutside";
    }
}
