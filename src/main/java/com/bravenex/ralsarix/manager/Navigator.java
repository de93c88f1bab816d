/*
 * Declares an interface with no members; HiltBroadcastReceiver casts the generated component to
 * it.
 */
package com.bravenex.ralsarix.manager;

public interface Navigator {
}
