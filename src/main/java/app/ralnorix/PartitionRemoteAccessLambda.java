/*
 * Coroutine body that takes a list of LockUserBridgeCrossRef users, splits it by
 * getHasRemoteAccess and writes both parts into a copy of the owner's current RalnoRixState.
 * create stores the incoming list in items on a fresh instance, invoke builds that instance and
 * runs it at once, and invokeSuspend finishes without suspending.
 */
package app.ralnorix;

import app.ui3.ResultUtils;

import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PartitionRemoteAccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final BridgeRemoteAccessUsersViewModel owner;

    public PartitionRemoteAccessLambda(BridgeRemoteAccessUsersViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per call gives each list its own items field, so separate runs never
        // share input.
        PartitionRemoteAccessLambda lambda = new PartitionRemoteAccessLambda(this.owner, completion);
        lambda.items = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PartitionRemoteAccessLambda) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Splits the users into those with and without remote access and publishes both lists
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        List<LockUserBridgeCrossRef> users = (List) this.items;
        StateViewModel viewModel = this.owner;
        // The state is read once before filtering; its other fields are carried into the new state
        // unchanged.
        RalnoRixState state = (RalnoRixState) viewModel.liveState.getValue();
        ArrayList withRemoteAccess = new ArrayList<>();
        // Each user lands in exactly one list because the second loop tests the negation;
        // [A(true), B(false), C(true)] gives [A, C] and [B], order kept, and an empty list gives
        // two empty lists.
        for (Object user : users) {
            if (((LockUserBridgeCrossRef) user).getHasRemoteAccess()) {
                withRemoteAccess.add(user);
            }
        }
        ArrayList withoutRemoteAccess = new ArrayList<>();
        for (Object user : users) {
            if (!((LockUserBridgeCrossRef) user).getHasRemoteAccess()) {
                withoutRemoteAccess.add(user);
            }
        }
        // The current obteLioDto, lockDto and accountId are passed back as they were, with the two
        // new lists placed between them.
        viewModel.setState(state.copy(state.getObteLioDto(), state.getLockDto(), withRemoteAccess, withoutRemoteAccess, state.getAccountId()));
        return Unit.INSTANCE;
    }
}
