package f1;

/**
 * Implementers must supply l, which returns an untyped Object.
 */
public interface x0_2 extends m_2 {
  public Object l();
}
