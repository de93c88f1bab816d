package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The update/delete adapter of the DAOs by the name CollectionDao declares it (DaoUpdateAdapter(15):
 * the CollectionEntity update, kind 15 of EntityStatementAdapter, which CollectionWriteAction kind 0
 * runs). It hands each statement on to EntityStatementAdapter, whose numbering it shares.
 */
public final class DaoUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    private final EntityStatementAdapter statements;

    public DaoUpdateAdapter(int kind) {
        this.statements = new EntityStatementAdapter(kind);
    }

    @Override
    protected String createQuery() {
        return statements.createQuery();
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        statements.bind(statement, entity);
    }
}
