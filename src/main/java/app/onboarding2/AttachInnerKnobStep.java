/*
 * Defines one numbered tutorial step as a stateless singleton that returns fixed resources for its
 * image, title and description, and builds its page by passing itself to
 * NumberedPageFactory.createPage.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class AttachInnerKnobStep implements NumberedStep {
    /**
     * The class holds no state, so this shared instance can stand in for any other instance.
     */
    public static final AttachInnerKnobStep INSTANCE = new AttachInnerKnobStep();

    @Override
    public final int number() {
        return 6;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        return new TutorialGraphic.Image(2131231374, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, any two instances of this class are equal.
        if (!(obj instanceof AttachInnerKnobStep)) {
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
        return new Text.Resources(2131822536);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822537);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since every instance compares
        // equal to every other.
        return -1520720846;
    }

    @Override
    public final String toString() {
        return "AttachInnerKnob";
    }
}
