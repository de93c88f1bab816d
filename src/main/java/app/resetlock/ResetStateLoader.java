/*
 * Coroutine body that, when run, starts the reset flow of a ResetConfigViewModel and finishes at
 * once.
 */
package app.resetlock;


import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui3.ResultUtils;

/**
 * Launches ResetFlowCoroutine through androidx.lifecycle.ViewModelKt.getViewModelScope(owner), not through the scope passed to invoke, and
 * returns without waiting for it.
 */
public final class ResetStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose scope and reset flow are used.
     */
    public final ResetConfigViewModel owner;

    public ResetStateLoader(ResetConfigViewModel resetConfigViewModel, Continuation continuation) {
        super(2, continuation);
        owner = resetConfigViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is not kept, so nothing about the caller's scope reaches
        // invokeSuspend.
        return new ResetStateLoader(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResetStateLoader loader = (ResetStateLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously on the caller's thread; the result is always Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        ResetConfigViewModel viewModel = this.owner;
        // Launching into the view model scope makes the reset flow outlive this lambda and end
        // with the view model instead.
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new ResetFlowCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
