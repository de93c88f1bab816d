package app.database.dao;

/**
 * Companion holder of {@link LockRelatedDao}.
 */
public final class LockRelatedDaoCompanion {
}
