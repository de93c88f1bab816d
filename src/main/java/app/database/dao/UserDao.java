package app.database.dao;

public final class UserDao {
    public static final UserDaoCompanion Companion = new UserDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder userQueries;

    /**
     * Builds its single insert adapter once, with the number 29.
     */
    public UserDao(androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.userQueries = new EntityInsertionBinder(29);
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
