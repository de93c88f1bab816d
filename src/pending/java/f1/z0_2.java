// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * Relays each call to G_2 instances: q and g act on field s, while c, e, h and j act on field U,
 * passing index, from, to and count through unchanged.
 */
public final class z0_2 extends androidx.compose.runtime.a_2 {
  public z0_2(Object root) {
    super(root);
  }

  @Override
  public final void q() {
    G_2 zen = (G_2) s;
    zen.Q();
  }

  /**
   * Only casts instance to G_2, so a value that isn't a G_2 fails here with ClassCastException;
   * nothing else happens.
   */
  @Override
  public final void f(int index, Object instance) {
    G_2 zen = (G_2) instance;
  }

  @Override
  public final void c(int index, Object instance) {
    G_2 zenLayoutNode3 = (G_2) instance;
    ((G_2) U).B(index, zenLayoutNode3);
  }

  @Override
  public final void e() {
    G_2 zen = (G_2) U;
    zen.f();
  }

  @Override
  public final void g() {
    G_2 zen = (G_2) s;
    g1.u_2 zenOwner = zen.g0;
    // Does nothing when s has no g0 value.
    if (zenOwner != null) {
      zenOwner.w();
    }
  }

  @Override
  public final void h(int from, int to, int count) {
    G_2 zen = (G_2) U;
    zen.L(from, to, count);
  }

  @Override
  public final void j(int index, int count) {
    G_2 zen = (G_2) U;
    zen.R(index, count);
  }
}
