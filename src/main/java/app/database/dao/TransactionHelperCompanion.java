package app.database.dao;

/**
 * Companion holder of {@link DeviceDao}.
 */
public final class TransactionHelperCompanion {
}
