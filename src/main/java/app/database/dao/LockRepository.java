package app.database.dao;

public final class LockRepository {
    public static final LockRepositoryCompanion Companion = new LockRepositoryCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder adapter;

    public LockRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        // Only an adapter is built here; this repository defines no transactional operations.
        this.adapter = new EntityInsertionBinder(27);
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
