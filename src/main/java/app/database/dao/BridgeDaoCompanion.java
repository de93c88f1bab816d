package app.database.dao;

/**
 * Empty holder used as BridgeDao's Companion; it declares no members.
 */
public final class BridgeDaoCompanion {
}
