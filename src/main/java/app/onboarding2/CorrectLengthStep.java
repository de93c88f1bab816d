/*
 * Defines an unnumbered tutorial step as a stateless singleton with a fixed image, title and
 * description and no note; its page is produced by PageFactory.createPage from this step.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class CorrectLengthStep implements TutorialStep {
    /**
     * No state is held, so this single instance can be shared.
     */
    public static final CorrectLengthStep INSTANCE = new CorrectLengthStep();

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230982, true, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, since there are no fields.
        if (!(obj instanceof CorrectLengthStep)) {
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
        return new Text.Resources(2131822552);
    }

    @Override
    public final Text description() {
        return new Text.Resources(2131822553);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with the type-only equality above.
        return -925528064;
    }

    @Override
    public final Text note() {
        // This step has no note, so null is returned.
        return null;
    }

    @Override
    public final String toString() {
        return "CorrectLength";
    }
}
