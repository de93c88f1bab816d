package app.database.dao;

/**
 * Companion holder of {@link AccessUserDao}.
 */
public final class AccessUserDaoCompanion {
}
