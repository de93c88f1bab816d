package app.database.dao;

public final class BridgeDao2 {
    public static final EmptyHolder Companion = new EmptyHolder();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder bridgeQueries;
    public final EntityStatementAdapter bridgeUserQueries;
    public final EntityStatementAdapter bridgeLockQueries;

    /**
     * Each adapter is created once per DAO instance. The numbers 20, 25 and 26 are passed through
     * unchanged.
     */
    public BridgeDao2(androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.bridgeQueries = new EntityInsertionBinder(20);
        this.bridgeUserQueries = new EntityStatementAdapter(25);
        this.bridgeLockQueries = new EntityStatementAdapter(26);
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
