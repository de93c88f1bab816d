/*
 * Defines one numbered tutorial step as a stateless singleton that returns a fixed position, image
 * and text resources, with its page created by NumberedPageFactory.createPage from this step.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class LockTheDoorStep implements NumberedStep {
    /**
     * No state is held, so one instance is enough for every caller.
     */
    public static final LockTheDoorStep INSTANCE = new LockTheDoorStep();

    @Override
    public final int number() {
        return 7;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        return new TutorialGraphic.Image(2131231375, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal, because the class has no fields.
        if (!(obj instanceof LockTheDoorStep)) {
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
        return new Text.Resources(2131821473);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822576);
    }

    @Override
    public final int hashCode() {
        // Every instance returns this hash, which matches the type-only equality.
        return 1348464799;
    }

    @Override
    public final String toString() {
        // Returns just the step name, because there is no state to include.
        return "LockTheDoor";
    }
}
