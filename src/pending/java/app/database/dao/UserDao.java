package app.database.dao;

public final class UserDao {
    public static final UserDaoCompanion Companion = new UserDaoCompanion();
    public final T2.K_2 database;
    public final DaoInsertAdapter userQueries;

    /**
     * Builds its single insert adapter once, with the number 29.
     */
    public UserDao(T2.K_2 database) {
        super();
        this.database = database;
        this.userQueries = new DaoInsertAdapter(29);
    }
}
