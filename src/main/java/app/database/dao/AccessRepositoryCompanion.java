package app.database.dao;

/**
 * Empty holder used as AccessRepository's Companion; it declares no members.
 */
public final class AccessRepositoryCompanion {
}
