package app.screen;

/**
 * Saved state for resuming submitManualInvitation.
 */
public final class ShareAccessLoadContinuation extends jd.c_2 {

    public final ShareAccessManualConfirmationViewModel owner;
    public int labelBits;
    public Object result;

    public ShareAccessLoadContinuation(ShareAccessManualConfirmationViewModel shareAccessManualConfirmationViewModel, jd.c_2 continuation) {
        super(continuation);
        this.owner = shareAccessManualConfirmationViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object submitResult = ShareAccessManualConfirmationViewModel.submitManualInvitation(this.owner, this);
        // The suspended marker is returned as is, and any other result is wrapped in a new dd.m_2.
        return submitResult == id.a_2.COROUTINE_SUSPENDED ? submitResult : new dd.m_2(submitResult);
    }
}
