package app.database.dao;

/**
 * Empty holder used as AccessoryRemoteRepository's (the camera DAO's) Companion; it declares no members.
 */
public final class CameraDaoCompanion {
}
