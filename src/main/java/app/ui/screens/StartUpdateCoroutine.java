/*
 * Suspend lambda, started from UpdateScreen's LaunchedEffect, that calls loadDevice on the view
 * model once and completes without suspending.
 */
package app.ui.screens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StartUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final InstallFirmwareViewModel flow;

  public StartUpdateCoroutine(InstallFirmwareViewModel flow, Continuation hdContinuation) {
    super(2, hdContinuation);
    this.flow = flow;
  }

  @Override
  public final Continuation create(Object obj, Continuation hdContinuation) {
    // The CoroutineScope argument is not kept; each create returns a fresh instance bound to the
    // same view model.
    return new StartUpdateCoroutine(flow, hdContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((StartUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown here, so loadDevice runs only after a successful start.
    ResultKt.throwOnFailure(obj);
    flow.loadDevice();
    return Unit.INSTANCE;
  }
}
