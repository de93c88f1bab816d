package app.database.dao;

/**
 * Empty holder used as RalnoRixUserDao's Companion; it declares no members.
 */
public final class RalnoRixUserDaoCompanion {
}
