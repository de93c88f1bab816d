package app.database.dao;

public final class SettingsDao {
    public static final CollectionDaoCompanion Companion = new CollectionDaoCompanion();
    public final T2.K_2 database;
    public final DaoInsertAdapter settingsQueries;
    public final DaoChangeAdapter deviceQueries;

    /**
     * Each adapter is built once per DAO. The numbers 28 and 5 are passed through unchanged.
     */
    public SettingsDao(final T2.K_2 database) {
        super();
        this.database = database;
        this.settingsQueries = new DaoInsertAdapter(28);
        this.deviceQueries = new DaoChangeAdapter(5);
    }
}
