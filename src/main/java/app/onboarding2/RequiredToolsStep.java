/*
 * Defines one numbered tutorial step as a stateless singleton returning fixed image, title and
 * description resources, with its page built by passing itself to NumberedPageFactory.createPage.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class RequiredToolsStep implements NumberedStep {
    /**
     * The class holds no state, so one shared instance serves all callers.
     */
    public static final RequiredToolsStep INSTANCE = new RequiredToolsStep();

    @Override
    public final int number() {
        return 2;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        // A new Image object is created on each call.
        return new TutorialGraphic.Image(2131231370, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances cannot differ, so any instance of this class is equal to any other.
        if (!(obj instanceof RequiredToolsStep)) {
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
        return new Text.Resources(2131821769);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822623);
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with the type-only equals above.
        return 523214663;
    }

    @Override
    public final String toString() {
        return "RequiredTools";
    }
}
