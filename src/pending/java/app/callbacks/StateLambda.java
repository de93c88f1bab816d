// Library copy: Room's invalidation tracker (its check: database closed or inside a transaction); stays out of the build
package app.callbacks;

import dd.Unit;

import rd.Function0;

public final class StateLambda implements Function0 {
    public final int discriminator;
    public final DatabaseState owner;

    public StateLambda(DatabaseState databaseState, int i) {
        discriminator = i;
        owner = databaseState;
    }

    @Override
    public final Object invoke() {
        switch (discriminator) {
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            default:
                DatabaseState databaseState = owner;
                // True when the database is closed or inside a transaction; cases 0 and 1 do
                // nothing and return Unit.
                return !databaseState.database.isOpen() || databaseState.database.inTransaction();
        }
    }
}
