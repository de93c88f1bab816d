// Library copy (stays out of the build): Compose internals (README: cc/)
package cc;

/**
 * Adds no members; anything implementing it is also a d_2.
 */
public interface g_2 extends d_2 {
}
