package com.bravenex.xlock;

import app.ui3.r7_2;

/**
 * Sends nothing to the lock. It only logs and then releases the connection's resources.
 */
public final class HandleCancellationDelay extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public HandleCancellationDelay(
            XLockConnection connection,
            hd.c_2 completion
    ) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(
            hd.c_2 completion,
            Object value
    ) {
        return new HandleCancellationDelay(
                this.connection,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((HandleCancellationDelay) this.i(
                (hd.c_2) completion,
                scope
        )).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("Caught CancellationException!, some delay so lock thinks command failed");
        // The log line comes first, so the message is written even if releasing throws.
        this.connection.releaseResources();
        return dd.z_2.a;
    }
}
