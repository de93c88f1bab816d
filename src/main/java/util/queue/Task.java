/*
 * A Callable with no type argument and no extra members, so call returns Object.
 */
package util.queue;

import java.util.concurrent.Callable;

public interface Task extends Callable {
}
