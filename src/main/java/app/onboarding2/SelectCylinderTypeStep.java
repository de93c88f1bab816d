/*
 * Defines an unnumbered tutorial step as a stateless singleton that has no graphic, only a fixed
 * title and description, and no note; its page is built by PageFactory.createPage.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class SelectCylinderTypeStep implements TutorialStep {
    /**
     * There are no fields, so this one instance can be shared.
     */
    public static final SelectCylinderTypeStep INSTANCE = new SelectCylinderTypeStep();

    @Override
    public final TutorialGraphic graphic() {
        // The step reports the None graphic rather than an image.
        return TutorialGraphic.None.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the type alone, because there is no state.
        if (!(obj instanceof SelectCylinderTypeStep)) {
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
        return new Text.Resources(2131822616);
    }

    @Override
    public final Text description() {
        return new Text.Resources(2131822617);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals.
        return -1879355076;
    }

    @Override
    public final Text note() {
        return null;
    }

    @Override
    public final String toString() {
        return "SelectCylinderType";
    }
}
