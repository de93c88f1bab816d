/*
 * Defines one numbered tutorial step as a stateless singleton with fixed image, title and
 * description resources, obtaining its page from NumberedPageFactory.createPage with itself as the
 * argument.
 */
package app.onboarding2;

import app.ui3.NumberedPageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class PrepareCylinderStep implements NumberedStep {
    /**
     * The class keeps no state, so this instance is shared rather than constructed anew.
     */
    public static final PrepareCylinderStep INSTANCE = new PrepareCylinderStep();

    @Override
    public final int number() {
        return 4;
    }

    @Override
    public final TutorialGraphic.Image graphic() {
        // Builds a new Image on every call instead of caching one.
        return new TutorialGraphic.Image(2131231372, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this type is equal to any other, since no fields exist.
        if (!(obj instanceof PrepareCylinderStep)) {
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
        return new Text.Resources(2131822587);
    }

    @Override
    public final Text.Resources description() {
        return new Text.Resources(2131822594);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equality by type alone.
        return 375169288;
    }

    @Override
    public final String toString() {
        return "PrepareCylinder";
    }
}
