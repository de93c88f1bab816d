/*
 * Resumes the static submitManualInvitation call on a ShareAccessManualConfirmationViewModel. It
 * stores the resume value, sets the top bit of labelBits and calls the method again with itself. A
 * COROUTINE_SUSPENDED return is passed through unchanged; any other result is wrapped in a new
 * dd.m_2.
 */
package app.screen;

public final class ShareAccessLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ShareAccessManualConfirmationViewModel owner;
    public int labelBits;
    public Object result;

    public ShareAccessLoadContinuation(ShareAccessManualConfirmationViewModel shareAccessManualConfirmationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = shareAccessManualConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object submitResult = ShareAccessManualConfirmationViewModel.submitManualInvitation(this.owner, this);
        return submitResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? submitResult : new dd.m_2(submitResult);
    }
}
