package app.ui.screens;

import app.ui3.r7_2;

import java.util.List;

public final class SetListCoroutine extends jd.i implements rd.e_2 {
  public final androidx.compose.runtime.X_2 state;
  public Object list;

  public SetListCoroutine(androidx.compose.runtime.X_2 state, hd.c_2 hdContinuation) {
    super(2, hdContinuation);
    this.state = state;
  }

  @Override
  public final hd.c_2 i(hd.c_2 hdContinuation, Object obj) {
    SetListCoroutine setListCoroutine = new SetListCoroutine(state, hdContinuation);
    // Each emission gets its own instance holding the emitted list.
    setListCoroutine.list = obj;
    return setListCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A non-List emission fails this cast.
    return ((SetListCoroutine) i((hd.c_2) obj2, (List) obj)).l(dd.z_2.a);
  }

  @Override
  public final Object l(Object obj) {
    id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
    r7_2.c(obj);
    List list = (List) this.list;
    // Publishes the emitted list to state without suspending.
    state.setValue(list);
    return dd.z_2.a;
  }
}
