/*
 * Defines a tutorial step whose description is text supplied by the caller, while its title and
 * image stay fixed. Two steps are equal when their bodies are equal, so instances behave as
 * values. The page is built by handing the step to PageFactory.createPage.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class CannotBeExtendedStep implements TutorialStep {
    /**
     * Returned unchanged as the description; it must not be null, because equals and hashCode call
     * methods on it.
     */
    public final Text.Resources body;

    public CannotBeExtendedStep(Text.Resources body) {
        this.body = body;
    }

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230984, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CannotBeExtendedStep) {
                CannotBeExtendedStep other = (CannotBeExtendedStep) obj;
                // Only body is compared, because the title and graphic are the same for every
                // instance.
                if (body.equals(other.body)) {
                    return true;
                }
            }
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
        return new Text.Resources(2131822546);
    }

    @Override
    public final Text description() {
        return body;
    }

    @Override
    public final int hashCode() {
        return body.hashCode();
    }

    @Override
    public final Text note() {
        // This step has no note, so callers of note() must handle a null result.
        return null;
    }

    @Override
    public final String toString() {
        return "CannotBeExtended(body=" + body + ")";
    }
}
