package app.database.dao;

public final class SettingsDao {
    public static final CollectionDaoCompanion Companion = new CollectionDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder settingsQueries;
    public final EntityUpdateAdapter deviceQueries;

    /**
     * Each adapter is built once per DAO. The numbers 28 and 5 are passed through unchanged.
     */
    public SettingsDao(final androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.settingsQueries = new EntityInsertionBinder(28);
        this.deviceQueries = new EntityUpdateAdapter(5);
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
