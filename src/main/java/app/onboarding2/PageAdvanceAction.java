/*
 * Runs one advance step over a list of pages. It either marks the flow complete, calls the skip
 * callback, or moves the shared page index forward by one. Which path runs depends on the two
 * flags fixed at construction.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

public final class PageAdvanceAction implements kotlin.jvm.functions.Function0 {
    public final boolean allowSkip;
    public final androidx.compose.runtime.MutableState completedState;
    public final boolean complete;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final List pages;
    public final MutableIntState pageIndexState;

    public PageAdvanceAction(boolean complete, boolean allowSkip, kotlin.jvm.functions.Function0 onSkip, androidx.compose.runtime.MutableState completedState, List pages, MutableIntState pageIndexState) {
        this.complete = complete;
        this.allowSkip = allowSkip;
        this.onSkip = onSkip;
        this.completedState = completedState;
        this.pages = pages;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public final Object invoke() {
        // complete is checked first, so when both flags are true only completedState is set and
        // onSkip is not called.
        if (this.complete) {
            this.completedState.setValue(Boolean.TRUE);
        } else if (this.allowSkip) {
            this.onSkip.invoke();
        } else {
            // Advance one page, stopping at the last one.
            this.pageIndexState.setIntValue(Math.min(this.pageIndexState.getIntValue() + 1, this.pages.size() - 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
