/*
 * Suspend lambda that turns a progress value for the current file into an overall percentage and
 * writes it to the view model's progress state, without suspending. Each completed file counts as
 * an equal share of 100, and the received value adds a share scaled down by the file count.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;


public final class UpdateProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public int progress;
  public final InstallFirmwareViewModel flow;

  public UpdateProgressCoroutine(InstallFirmwareViewModel flow, kotlin.coroutines.Continuation hdContinuation) {
    super(2, hdContinuation);
    this.flow = flow;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation hdContinuation) {
    UpdateProgressCoroutine updateProgressCoroutine = new UpdateProgressCoroutine(flow, hdContinuation);
    // The Number argument is unboxed into progress; a non-Number argument throws
    // ClassCastException.
    updateProgressCoroutine.progress = ((Number) obj).intValue();
    return updateProgressCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((UpdateProgressCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    int i = this.progress;
    InstallFirmwareViewModel installFirmwareViewModel = this.flow;
    // fraction is the share of the file list already done; currentIndex 1 of 4 files gives 0.25,
    // which becomes 25 points below.
    float fraction = (float) installFirmwareViewModel.currentIndex / installFirmwareViewModel.screen.files.size();
    androidx.compose.runtime.MutableState progress = installFirmwareViewModel.progress;
    // The second term divides the received progress by the file count and truncates, so progress
    // 60 with 4 files adds 15, giving 25 + 15 = 40. With an empty file list, the float divisions
    // yield infinity or NaN before the int casts.
    int percent = ((int) (fraction * 100)) + ((int) (((float) i) / installFirmwareViewModel.screen.files.size()));
    ((MutableState) progress).setValue(Integer.valueOf(percent));
    return kotlin.Unit.INSTANCE;
  }
}
