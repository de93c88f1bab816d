/*
 * Suspending callback that takes a list of users and writes it into AddFingerprintUserViewModel's
 * state through a ListUpdateFunction tagged 15. invoke copies the handler through create, storing
 * the list in result, and then immediately runs invokeSuspend. The body finishes without
 * suspending and returns Unit.
 */
package app.accessory.user;

import app.lock.ui.ListUpdateFunction;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FingerprintUsersRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final AddFingerprintUserViewModel viewModel;

   public FingerprintUsersRefreshHandler(AddFingerprintUserViewModel model, Continuation completion) {
      super(2, completion);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new handler per call keeps the received list tied to that single invocation.
      FingerprintUsersRefreshHandler handler = new FingerprintUsersRefreshHandler(this.viewModel, completion);
      handler.result = value;
      return (Continuation)handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FingerprintUsersRefreshHandler)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // This check comes first, so a throw here skips the state update entirely.
      ResultUtils.throwIfFailure(outcome);
      List users = (List)this.result;
      // Tag 15 is what distinguishes this update from the loaded (14) and sync (16) handlers.
      this.viewModel.updateState(new ListUpdateFunction(15, users));
      return Unit.INSTANCE;
   }
}
