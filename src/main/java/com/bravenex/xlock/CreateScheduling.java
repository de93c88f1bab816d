/*
 * Packs an XLSchedule into an eight-byte little-endian record, sends it as command code 11 over
 * the connection's Bluetooth link, logs the first response byte and returns it. The schedule is
 * fixed at construction. create() copies the connection and schedule into the fresh instance that
 * invoke() runs with the caller's completion. invoke() returns the boxed response byte.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLSchedule;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CreateScheduling extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public final XLSchedule schedule;

    public CreateScheduling(
            LockConnection connection,
            XLSchedule schedule,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.schedule = schedule;
    }

    /** The command as a block to run (the schedule repository's form); the run supplies the completion. */
    public CreateScheduling(LockConnection connection, XLSchedule schedule) {
        // With a null completion this instance serves as a template: invoke() runs the body on the
        // copy that create() makes, never on this object directly.
        this(connection, schedule, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        return new CreateScheduling(
                this.connection,
                this.schedule,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateScheduling) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final LockConnection connection = this.connection;
        final XLSchedule schedule
                = this.schedule;
        final StringBuilder sb = new StringBuilder();
        sb.append("createScheduling(schedule: ");
        sb.append(schedule);
        sb.append(')');
        final logging.Logger2 logger
                = connection.logger;
        logger.debug(sb.toString());
        // Layout: bytes 0-1 dateFrom, 2-3 dateTo, 4 weekDays, 5 timeFrom, 6 timeTo, 7 userId,
        // giving 2*2+4 = 8 bytes.
        final byte[] commandData = new byte[(Short.BYTES * 2 + Byte.BYTES * 4)];
        // wrap with an offset starts the buffer's position at that offset, so putShort writes
        // exactly bytes 0-1; for example, dateFrom 0x1234 is stored as 34 12.
        ByteBuffer.wrap(commandData, 0, Short.BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.getDateFrom());
        ByteBuffer.wrap(
                commandData,
                Short.BYTES,
                Short.BYTES
        ).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.getDateTo());
        commandData[4] = schedule.getWeekDays();
        commandData[5] = schedule.getTimeFrom();
        commandData[6] = schedule.getTimeTo();
        commandData[7] = schedule.getUserId();
        // An empty response would throw on [0]. The single response byte is logged and then
        // returned as the block's result.
        final byte response = connection
                .getBluetoothConnection()
                .sendCommand(
                        (short) 11,
                        commandData,
                        1,
                        1
                )[0];
        final StringBuilder resultMessage = new StringBuilder().append("createScheduling() result ");
        resultMessage.append(response);
        logger.debug(resultMessage.toString());
        return response;
    }
}
