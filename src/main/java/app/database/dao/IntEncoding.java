package app.database.dao;

/**
 * Companion holder of {@link LockDao}.
 */
public final class IntEncoding {
}
