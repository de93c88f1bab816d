/*
 * Continuation for InstallFirmwareViewModel.awaitCompletion: on resume it saves the result, sets
 * the sign bit of label and calls awaitCompletion again with the same view model and itself.
 */
package app.ui.screens;

public final class FlowStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final InstallFirmwareViewModel flow;
  public Object result;
  public int label;

  public FlowStateContinuation(InstallFirmwareViewModel flow, kotlin.coroutines.jvm.internal.ContinuationImpl hdContinuation) {
    super(hdContinuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return InstallFirmwareViewModel.awaitCompletion(flow, this);
  }
}
