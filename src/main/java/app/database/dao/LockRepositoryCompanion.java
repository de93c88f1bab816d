/*
 * Empty companion type that LockRepository holds one instance of as Companion.
 */
package app.database.dao;

public final class LockRepositoryCompanion {}
