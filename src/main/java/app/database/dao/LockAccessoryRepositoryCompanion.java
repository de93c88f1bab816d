/*
 * Has no members; AccessoryRepository keeps one shared instance in Companion.
 */
package app.database.dao;

public final class LockAccessoryRepositoryCompanion {}
