/*
 * Defines a stateless numbered tutorial step that reports its position, image and text resources,
 * and delegates building its page to NumberedPageFactory with itself as the argument.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class CheckProtrusionStep implements NumberedStep {
    /**
     * Singleton access point; the class has no fields, so extra instances would be interchangeable
     * with this one.
     */
    public static final CheckProtrusionStep INSTANCE = new CheckProtrusionStep();

    @Override
    public final int number() {
        return 9;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        return new TutorialGraphic.Image(2131231377, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check alone decides equality, because the class holds no state.
        if (!(obj instanceof CheckProtrusionStep)) {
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
        return new Text.Resources(2131822597);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822598);
    }

    @Override
    public final int hashCode() {
        // Every instance shares this hash, matching the rule that every instance is equal.
        return 323855314;
    }

    @Override
    public final String toString() {
        return "CheckProtrusion";
    }
}
