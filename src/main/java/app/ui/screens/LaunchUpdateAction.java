/*
 * Callback that starts a coroutine in the stored scope with the stored ScrollState, with caseId
 * choosing which of three suspend lambdas runs. It returns Unit at once and does not wait for the
 * launched work.
 */
package app.ui.screens;

import app.onboarding2.AnimationDelayCoroutine;
import app.onboarding2.CylinderTutorialSuspendAction;

public final class LaunchUpdateAction implements kotlin.jvm.functions.Function0 {
  public final int caseId;
  public final kotlinx.coroutines.CoroutineScope scope;
  public final androidx.compose.foundation.ScrollState state;

  public LaunchUpdateAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.ScrollState state, int caseId) {
    this.caseId = caseId;
    this.scope = scope;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (caseId) {
      case 0: {
        PollCoroutine pollCoroutine = new PollCoroutine(state, null);
        // Each call builds a new coroutine object, so repeated invocations start independent
        // coroutines on the same ScrollState.
        coroutines.CoroutineLauncher.launch(scope, null, pollCoroutine, 3);
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        CylinderTutorialSuspendAction animationDelayCoroutine = new CylinderTutorialSuspendAction(state, null);
        coroutines.CoroutineLauncher.launch(scope, null, animationDelayCoroutine, 3);
        return kotlin.Unit.INSTANCE;
      }
      // Any caseId other than 0 and 1 runs AnimationDelayCoroutine.
      default: {
        AnimationDelayCoroutine loadImagesCoroutine = new AnimationDelayCoroutine(state, null);
        coroutines.CoroutineLauncher.launch(scope, null, loadImagesCoroutine, 3);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
