/*
 * Empty holder class with no members; UserDao keeps one static instance as Companion.
 */
package app.database.dao;

public final class UserDaoCompanion {
}
