package lockaccess;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;

import app.ui.screens2.TypefaceBuilder;

import kotlinx.coroutines.CoroutineScope;

import com.bravenex.ralsarix.core.dto.ManualInvitation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine to share an invitation
 *
 * Builds an intent from the lock serial and the current invitation details
 * and starts it with the given context.
 *
 */
public final class ShareInvitationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InvitedUserViewModel viewModel;
    public final Context context;
    public final androidx.compose.runtime.MutableState invitationState;

    public ShareInvitationCoroutine(InvitedUserViewModel viewModel, Context context, androidx.compose.runtime.MutableState invitationState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
        this.invitationState = invitationState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShareInvitationCoroutine(viewModel, context, invitationState, completion);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Each call builds a new instance through create and runs it at once with Unit.
        return ((ShareInvitationCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the resume value is rethrown before the intent is built.
        ResultKt.throwOnFailure(result);

        // Get the lock serial from the view model state
        String lockSerial = ((SharingState) viewModel.liveState.getValue()).getLockDto().getXlUser().getSerial();

        // Create the ManualInvitation from the invitation state
        SharingState sharingState = (SharingState) invitationState.getValue();
        // The display name and share id come from invitationState, while the serial comes from
        // viewModel.c. Both are read at the moment this runs.
        ManualInvitation invitation = new ManualInvitation(
                sharingState.getSharing().getDisplayName(),
                sharingState.getSharing().getShareId()
        );

        // Build the intent for the invitation
        Intent shareIntent = TypefaceBuilder.createShareIntent(context, lockSerial, invitation);

        // Any exception from startActivity propagates out of the coroutine. The body never
        // suspends.
        context.startActivity(shareIntent);

        return Unit.INSTANCE;
    }
}
