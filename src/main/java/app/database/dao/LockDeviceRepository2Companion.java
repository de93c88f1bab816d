package app.database.dao;

/**
 * Companion holder of {@link LockDeviceRepository2}.
 */
public final class LockDeviceRepository2Companion {
}
