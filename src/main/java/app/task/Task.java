/*
 * Declares a single execute method that returns an untyped Object.
 */
package app.task;

public interface Task {
    Object execute();
}
