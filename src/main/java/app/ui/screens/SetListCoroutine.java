/*
 * Suspend lambda that stores the List passed as its first argument into the held MutableState and
 * finishes without suspending.
 */
package app.ui.screens;


import java.util.List;

public final class SetListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final androidx.compose.runtime.MutableState state;
  public Object list;

  public SetListCoroutine(androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation hdContinuation) {
    super(2, hdContinuation);
    this.state = state;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation hdContinuation) {
    SetListCoroutine setListCoroutine = new SetListCoroutine(state, hdContinuation);
    // Each invocation gets a fresh instance carrying its own list, so the shared template's list
    // field is never read.
    setListCoroutine.list = obj;
    return setListCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A non-List first argument throws ClassCastException here, before any state is written.
    return ((SetListCoroutine) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine resumed with a failure, the exception is rethrown before the state changes,
    // so a failed run leaves the old list in place.
    kotlin.ResultKt.throwOnFailure(obj);
    List list = (List) this.list;
    // Setting a snapshot state recomposes any composable that read it, which is how the new list
    // reaches the UI.
    state.setValue(list);
    return kotlin.Unit.INSTANCE;
  }
}
