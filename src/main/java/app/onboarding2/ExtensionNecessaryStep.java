/*
 * Defines a tutorial step whose description is body text chosen by the caller, with a fixed title
 * and image and no note. Equality and hashing follow the body, so two steps with equal bodies are
 * interchangeable. The page comes from PageFactory.createPage given this step.
 */
package app.onboarding2;

import app.ui3.PageFactory;

import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic;
import com.bravenex.ralsarix.screen.tutorial.TutorialPage;

public final class ExtensionNecessaryStep implements TutorialStep {
    /**
     * Serves as the description; it must be non-null, since equals and hashCode both dereference
     * it.
     */
    public final Text.Resources body;

    public ExtensionNecessaryStep(Text.Resources body) {
        this.body = body;
    }

    @Override
    public final TutorialGraphic graphic() {
        return new TutorialGraphic.Image(2131230985, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtensionNecessaryStep) {
                ExtensionNecessaryStep other = (ExtensionNecessaryStep) obj;
                // The body is the only value that can differ between instances, so it alone
                // decides equality.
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
        return new Text.Resources(2131822565);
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
        // No note is provided, so callers must accept null.
        return null;
    }

    @Override
    public final String toString() {
        // The output embeds the body's own string form.
        return "ExtensionNecessary(body=" + body + ")";
    }
}
