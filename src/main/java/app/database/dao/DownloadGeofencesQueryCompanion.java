package app.database.dao;

/**
 * Companion holder of {@link AccessoryDaoImpl}.
 */
public final class DownloadGeofencesQueryCompanion {
}
