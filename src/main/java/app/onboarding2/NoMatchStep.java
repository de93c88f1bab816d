/*
 * Defines a tutorial step that shows caller-supplied body text as its description under a fixed
 * title and image, with no note. Equality and hashing depend on the body alone, so steps with
 * equal bodies can replace each other. The page is built by PageFactory.createPage from this step.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class NoMatchStep implements TutorialStep {
    /**
     * Used as the description; it must not be null, because equals and hashCode call methods on
     * it.
     */
    public final Text.Resources body;

    public NoMatchStep(Text.Resources body) {
        this.body = body;
    }

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230983, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoMatchStep) {
                NoMatchStep other = (NoMatchStep) obj;
                // Title and graphic never vary, so comparing the body is enough.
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
        return new Text.Resources(2131822626);
    }

    @Override
    public final Text description() {
        return body;
    }

    @Override
    public final int hashCode() {
        // The hash comes from body, which keeps it consistent with the body-based equals.
        return body.hashCode();
    }

    @Override
    public final Text note() {
        // No note exists for this step; callers must handle null.
        return null;
    }

    @Override
    public final String toString() {
        return "NoMatch(body=" + body + ")";
    }
}
