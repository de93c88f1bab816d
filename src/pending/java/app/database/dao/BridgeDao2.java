package app.database.dao;

public final class BridgeDao2 {
    public static final UnpairAccessoryContinuation Companion = new UnpairAccessoryContinuation();
    public final T2.K_2 database;
    public final DaoInsertAdapter bridgeQueries;
    public final DaoUpdateAdapter bridgeUserQueries;
    public final DaoUpdateAdapter bridgeLockQueries;

    /**
     * Each adapter is created once per DAO instance. The numbers 20, 25 and 26 are passed through
     * unchanged.
     */
    public BridgeDao2(T2.K_2 database) {
        super();
        this.database = database;
        this.bridgeQueries = new DaoInsertAdapter(20);
        this.bridgeUserQueries = new DaoUpdateAdapter(25);
        this.bridgeLockQueries = new DaoUpdateAdapter(26);
    }
}
