// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
public interface w extends m_2 {
  public default void M(d1.u_2 coords) {}

  public default void r(long framesTimeNanos) {}
}
