/*
 * An empty abstract base type with no members or behaviour.
 */
package app.sync2;

public abstract class BaseState {
}
