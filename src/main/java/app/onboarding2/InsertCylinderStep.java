/*
 * Defines a stateless numbered tutorial step that reports fixed resources for its image, title and
 * description, and passes itself to NumberedPageFactory.createPage to obtain its page.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class InsertCylinderStep implements NumberedStep {
    /**
     * Shared singleton; with no fields, separate instances would be indistinguishable.
     */
    public static final InsertCylinderStep INSTANCE = new InsertCylinderStep();

    @Override
    public final int number() {
        return 5;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        // Creates a new Image on every call.
        return new TutorialGraphic.Image(2131231373, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type matters for equality, since there is nothing else to compare.
        if (!(obj instanceof InsertCylinderStep)) {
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
        return new Text.Resources(2131822574);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822575);
    }

    @Override
    public final int hashCode() {
        // A constant value keeps hashCode consistent with equals.
        return 1818458436;
    }

    @Override
    public final String toString() {
        return "InsertCylinder";
    }
}
