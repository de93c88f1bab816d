/*
 * Suspending callback that receives a list of users and pushes it into
 * AddFingerprintUserViewModel's state as a ListUpdateFunction tagged 14. invoke calls create to
 * build a fresh handler holding the list in result, then runs invokeSuspend on it at once. The
 * handler never suspends and always returns Unit.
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

public final class FingerprintUsersLoadedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final AddFingerprintUserViewModel viewModel;

   public FingerprintUsersLoadedHandler(AddFingerprintUserViewModel model, Continuation completion) {
      super(2, completion);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so one emission's list cannot overwrite another's result.
      FingerprintUsersLoadedHandler handler = new FingerprintUsersLoadedHandler(this.viewModel, completion);
      handler.result = value;
      return (Continuation)handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FingerprintUsersLoadedHandler)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Runs before the update, so if it throws for outcome, the state is left unchanged.
      ResultUtils.throwIfFailure(outcome);
      List users = (List)this.result;
      // Tag 14 separates this update from the refresh (15) and sync (16) handlers beside it.
      this.viewModel.updateState(new ListUpdateFunction(14, users));
      return Unit.INSTANCE;
   }
}
