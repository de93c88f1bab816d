/*
 * Declares no fields or methods, so it carries no state.
 */
package app.database.dao;

public final class BridgeRepositoryCompanion {}
