/*
 * Empty final class; SmartXDeviceDao keeps one instance in its static Companion field.
 */
package app.database.dao;

public final class SmartXDeviceDaoCompanion {}
