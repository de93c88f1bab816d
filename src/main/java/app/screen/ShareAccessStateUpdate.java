/*
 * Coroutine step that merges a ShareAccessSession.Data into the AccessoryShareState of an
 * AccessoryShareViewModel. Device name, keypad and scanner keep their current values; only the
 * keypad code and the fingerprint list come from Data. invoke creates a fresh instance holding the
 * Data, runs the body at once and returns Unit.
 */
package app.screen;

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import app.viewmodel.StateViewModel;


import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data;

public final class ShareAccessStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object data;
    public final AccessoryShareViewModel stateFlow;

    public ShareAccessStateUpdate(AccessoryShareViewModel accessoryShareViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = accessoryShareViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        ShareAccessStateUpdate shareAccessStateUpdate = new ShareAccessStateUpdate(this.stateFlow, continuation);
        shareAccessStateUpdate.data = obj;
        return shareAccessStateUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a Data.
        ShareAccessSession.Data shareAccessSession$Data = (ShareAccessSession.Data) obj;
        ShareAccessStateUpdate shareAccessStateUpdate = (ShareAccessStateUpdate) create(shareAccessSession$Data, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        shareAccessStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final ShareAccessSession.Data shareAccessSession$Data = (ShareAccessSession.Data)this.data;
        final StateViewModel viewModel = this.stateFlow;
        // State is read from liveState right before being replaced. A missing keypad gives a null
        // code, and a missing finger scanner gives an empty list instead of null.
        final AccessoryShareState current = (AccessoryShareState)viewModel.liveState.getValue();
        // getKeypad is called twice, once for the null test and once for the code. For example, a
        // Data with no keypad and a scanner holding two fingerprints yields a null code and those
        // two fingerprints. ShareAccessMessage then draws nothing in mode 0, and "2 " plus its
        // string in the other mode.
        viewModel.setState(current.copy(current.getDeviceName(), current.getKeypad(), current.getScanner(), (shareAccessSession$Data.getKeypad() != null) ? shareAccessSession$Data.getKeypad().getCode() : null, (shareAccessSession$Data.getFingerScanner() != null) ? shareAccessSession$Data.getFingerScanner().getFingerprints() : kotlin.collections.CollectionsKt.emptyList()));
        return kotlin.Unit.INSTANCE;
    }
}
