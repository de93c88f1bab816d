/*
 * Suspend lambda that takes one value, treats it as a List of users, and hands it to
 * FingerprintListAdminViewModel.updateState wrapped in a ListUpdateFunction. invoke creates a
 * fresh copy through create, stores the value in users, then runs invokeSuspend. invokeSuspend has
 * no suspension point, so it finishes in one pass and returns Unit.
 */
package app.fingerprint;

import app.lock.ui.ListUpdateFunction;

import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UserListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object users;
    public final FingerprintListAdminViewModel viewModel;

    public UserListCollector(final FingerprintListAdminViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object users, final Continuation continuation) {
        // A new instance per call keeps one invocation's users field apart from another's, while
        // viewModel is shared.
        final UserListCollector collector = new UserListCollector(this.viewModel, continuation);
        collector.users = users;
        return collector;
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((UserListCollector) this.create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwIfFailure(o);
        // The cast throws ClassCastException if invoke was given a value that is not a List.
        final List users = (List) this.users;
        final ListUpdateFunction update = new ListUpdateFunction(8, users);
        this.viewModel.updateState(update);
        return Unit.INSTANCE;
    }
}
