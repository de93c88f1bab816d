/*
 * Contract for an action that is started with a single parameterless run call.
 */
package app.transition;

public interface Transition {
    public abstract void run();
}
