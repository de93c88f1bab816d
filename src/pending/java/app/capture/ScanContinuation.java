// Library copy (stays out of the build): Compose UI androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback$onScrollCaptureImageRequest$2 (continuation of the suspend onScrollCaptureImageRequest).
package app.capture;

import app.unit.ViewportBounds;

import continuations.ContinuationImpl;

/**
 * Continuation for AppLifecycle.scan: the L$ and I$ fields hold values saved across suspension,
 * label the resume point and result the last resumed value.
 */
public final class ScanContinuation extends ContinuationImpl {
    public AppLifecycle L$0;
    public Object L$1;
    public ViewportBounds L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final AppLifecycle this$0;

    public ScanContinuation(AppLifecycle owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so scan continues from this state and ignores the null
        // arguments passed with it.
        label |= 1 << 31;
        return AppLifecycle.scan(this.this$0, null, null, this);
    }
}
