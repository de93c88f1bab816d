// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * Each default method answers its query by running c once. g0 and m wrap the measurable with
 * f0_2.Max or Min and g0_2.Height, pass width as the first argument of C1.b_2.b, and return b() of
 * the result. p0 and Z use g0_2.Width, pass height as the second argument, and return d().
 */
public interface x_2 extends m_2 {
  /**
   * All four defaults go through this method, so changing it changes their answers unless they are
   * overridden too.
   */
  public d1.L_2 c(d1.M_2 scope, d1.J_2 measurable, long constraints);

  public default int g0(N_2 scope, d1.J_2 measurable, int width) {
    d1.l_2 intrinsicMeasurable = new d1.l_2(measurable, f0_2.Max, g0_2.Height, 2);
    long constraints = C1.b_2.b(width, 0, 13);
    return c(new d1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints)
        .b();
  }

  public default int m(N_2 scope, d1.J_2 measurable, int width) {
    d1.l_2 intrinsicMeasurable = new d1.l_2(measurable, f0_2.Min, g0_2.Height, 2);
    long constraints = C1.b_2.b(width, 0, 13);
    return c(new d1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints)
        .b();
  }

  public default int p0(N_2 scope, d1.J_2 measurable, int height) {
    d1.l_2 intrinsicMeasurable = new d1.l_2(measurable, f0_2.Max, g0_2.Width, 2);
    long constraints = C1.b_2.b(0, height, 7);
    return c(new d1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints)
        .d();
  }

  public default int Z(N_2 scope, d1.J_2 measurable, int height) {
    d1.l_2 intrinsicMeasurable = new d1.l_2(measurable, f0_2.Min, g0_2.Width, 2);
    long constraints = C1.b_2.b(0, height, 7);
    return c(new d1.t_2(scope, scope.getLayoutDirection()), intrinsicMeasurable, constraints)
        .d();
  }
}
