/*
 * Defines one numbered tutorial step as a stateless singleton with a fixed image, title and
 * description, whose page comes from NumberedPageFactory.createPage given this step.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class ChangeOutsideExtensionStep implements NumberedStep {
    /**
     * There are no fields, so one shared instance serves every caller.
     */
    public static final ChangeOutsideExtensionStep INSTANCE = new ChangeOutsideExtensionStep();

    @Override
    public final int number() {
        return 10;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        // Builds a new Image on every call instead of caching one.
        return new TutorialGraphic.Image(2131231378, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class is equal to any other, because there is no state to differ.
        if (!(obj instanceof ChangeOutsideExtensionStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final TutorialPage page() {
        return NumberedPageFactory.createPage(this);
    }

    @Override
    public final Text.Resources title() {
        return new Text.Resources(2131822548);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822549);
    }

    @Override
    public final int hashCode() {
        // Fixed hash value, consistent with equals treating all instances as equal.
        return 405165695;
    }

    @Override
    public final String toString() {
        return "ChangeOutsideExtension";
    }
}
