/*
 * Implementers supply getName; Companion is implicitly static final and holds
 * RemoteCommand.Companion.INSTANCE.
 */
package app.bridge;

import com.bravenex.ralsarix.core.bridge.RemoteCommand;

public interface NamedCommand {
    RemoteCommand.Companion Companion = RemoteCommand.Companion.INSTANCE;

    String getName();
}
