package app.database.dao;

/**
 * Empty holder used as LockAccessUserRepository's Companion; it declares no members.
 */
public final class LockAccessUserRepositoryCompanion {
}
