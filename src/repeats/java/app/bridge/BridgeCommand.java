/*
 * Adds no members; it is a NamedCommand under another name.
 */
package app.bridge;

public interface BridgeCommand extends NamedCommand {}
