/*
 * Empty final class with no fields, methods or constructor logic.
 */
package app.database.dao;

public final class DaoPlaceholder {}
