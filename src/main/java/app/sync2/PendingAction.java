package app.sync2;

/**
 * Marker interface with no members that any class may implement.
 */
public interface PendingAction {}
