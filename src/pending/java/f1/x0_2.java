// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * Implementers must supply l, which returns an untyped Object.
 */
public interface x0_2 extends m_2 {
  public Object l();
}
