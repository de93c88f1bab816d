/*
 * Sends command code 649 with an empty payload, then turns the first response byte into the
 * DrivewayConfiguration entry whose value field equals it, logging and returning that entry.
 * invoke() runs the body on a fresh copy bound to the caller's completion and returns the entry.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadDrivewayConfiguration extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public ReadDrivewayConfiguration(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReadDrivewayConfiguration(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadDrivewayConfiguration) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("readDrivewayConfiguration()");
        // Reading [0] requires at least one response byte; any further bytes are ignored.
        byte payload = this.connection.getBluetoothConnection().sendCommand((short) 649, new byte[0], 1, 1)[0];
        // Entries are scanned in getEntries() order and the first match returns. A byte equal to
        // no entry's value makes the loop reach the throw below.
        Iterator<DrivewayConfiguration> iterator =
                ((Iterable<DrivewayConfiguration>) DrivewayConfiguration.getEntries()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // The failure is a NoSuchElementException, so an unknown configuration code never
                // passes as a default.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            DrivewayConfiguration configuration = iterator.next();
            if (configuration.value == payload) {
                logging.Logger2 logger = this.connection.logger;
                StringBuilder sb = new StringBuilder();
                sb.append("readDrivewayConfiguration() result ");
                sb.append(configuration);
                logger.debug(sb.toString());
                return configuration;
            }
        }
    }
}
