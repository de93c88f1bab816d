package app.sync2;

/**
 * Marker type of lock results such as Companion.first and Companion.second.
 */
public interface LockResult {}
