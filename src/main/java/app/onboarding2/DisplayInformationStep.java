/*
 * Defines a numbered tutorial step as a stateless singleton, returning fixed resources for its
 * image, title and description and building its page through NumberedPageFactory.createPage.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class DisplayInformationStep implements NumberedStep {
    /**
     * No fields exist, so this one instance can be reused everywhere.
     */
    public static final DisplayInformationStep INSTANCE = new DisplayInformationStep();

    @Override
    public final int number() {
        return 1;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        // A new Image is created on each call rather than cached.
        return new TutorialGraphic.Image(2131231369, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, because nothing else is compared.
        if (!(obj instanceof DisplayInformationStep)) {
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
        return new Text.Resources(2131821035);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822556);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode in line with equals.
        return -589907937;
    }

    @Override
    public final String toString() {
        return "DisplayInformation";
    }
}
