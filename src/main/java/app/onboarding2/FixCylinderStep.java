/*
 * Defines one numbered tutorial step as a stateless singleton with a fixed position, image, title
 * and description, and builds its page by calling NumberedPageFactory.createPage with itself.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class FixCylinderStep implements NumberedStep {
    /**
     * The class is stateless, so this shared instance is the one to use.
     */
    public static final FixCylinderStep INSTANCE = new FixCylinderStep();

    @Override
    public final int number() {
        return 8;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        return new TutorialGraphic.Image(2131231376, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because no state exists, any instance of this class equals any other.
        if (!(obj instanceof FixCylinderStep)) {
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
        return new Text.Resources(2131822570);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822571);
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with every instance being equal.
        return -1273073770;
    }

    @Override
    public final String toString() {
        // Returns the bare step name, since there are no fields to show.
        return "FixCylinder";
    }
}
