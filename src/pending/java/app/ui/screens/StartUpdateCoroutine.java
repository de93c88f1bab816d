package app.ui.screens;

import app.ui3.r7_2;

/**
 * Coroutine body that calls flow.loadDevice() once and finishes without suspending.
 */
public final class StartUpdateCoroutine extends jd.i implements rd.e_2 {
  public final InstallFirmwareViewModel flow;

  public StartUpdateCoroutine(InstallFirmwareViewModel flow, hd.c_2 hdContinuation) {
    this.flow = flow;
    super(2, hdContinuation);
  }

  @Override
  public final hd.c_2 i(hd.c_2 hdContinuation, Object obj) {
    // Each launch gets a fresh instance bound to the same view model.
    return new StartUpdateCoroutine(flow, hdContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((StartUpdateCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
  }

  @Override
  public final Object l(Object obj) {
    id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
    r7_2.c(obj);
    flow.loadDevice();
    return dd.z_2.a;
  }
}
