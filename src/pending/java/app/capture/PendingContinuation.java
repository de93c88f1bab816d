// Library copy (stays out of the build): Compose UI androidx.compose.ui.scrollcapture.RelativeScroller$scrollBy$1 (continuation of RelativeScroller.scrollBy).
package app.capture;

import continuations.ContinuationImpl;

/**
 * Continuation for LoaderAnimation.animateBy that keeps the resume label and one saved reference.
 */
public final class PendingContinuation extends ContinuationImpl {
    public LoaderAnimation L$0;
    public int label;
    public Object result;
    public final LoaderAnimation this$0;

    public PendingContinuation(LoaderAnimation owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, animateBy resumes from this continuation, and its float argument
        // 0.0f is not used.
        this.label |= 1 << 31;
        return this.this$0.animateBy(0.0f, this);
    }
}
