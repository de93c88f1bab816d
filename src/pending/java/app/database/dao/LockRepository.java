package app.database.dao;

public final class LockRepository {
    public static final LockRepositoryCompanion Companion = new LockRepositoryCompanion();
    public final T2.K_2 database;
    public final EntityAdapter adapter;

    public LockRepository(T2.K_2 database) {
        this.database = database;
        // Only an adapter is built here; this repository defines no transactional operations.
        this.adapter = new EntityAdapter(27);
    }
}
