/*
 * Empty holder class; CollectionDao and SettingsDao each keep one static instance as Companion.
 */
package app.database.dao;

public final class CollectionDaoCompanion {
}
