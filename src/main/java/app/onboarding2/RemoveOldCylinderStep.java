/*
 * Defines a numbered tutorial step as a stateless singleton that reports a fixed position, image
 * and text resources, and delegates building its page to NumberedPageFactory.createPage.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class RemoveOldCylinderStep implements NumberedStep {
    /**
     * With no fields, this single shared instance can stand in for any other.
     */
    public static final RemoveOldCylinderStep INSTANCE = new RemoveOldCylinderStep();

    @Override
    public final int number() {
        return 3;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        return new TutorialGraphic.Image(2131231371, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check decides equality by itself, because there is no state to compare.
        if (!(obj instanceof RemoveOldCylinderStep)) {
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
        return new Text.Resources(2131822604);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822605);
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching equals, under which all instances are equal.
        return 185499716;
    }

    @Override
    public final String toString() {
        // Returns the step name alone, since the class has no fields.
        return "RemoveOldCylinder";
    }
}
