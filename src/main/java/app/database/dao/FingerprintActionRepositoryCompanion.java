/*
 * Has no members; the repository keeps one instance in Companion.
 */
package app.database.dao;

public final class FingerprintActionRepositoryCompanion {}
