/*
 * Packs an XLSchedule, including its id, into a nine-byte little-endian record and sends it as
 * command code 12 over the connection's Bluetooth link, yielding Unit without reading a response.
 * The record is the CreateScheduling layout shifted by one byte, with the schedule id in front.
 * create() copies the connection and schedule into the fresh instance that invoke() runs with the
 * caller's completion.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLSchedule;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UpdateScheduling extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public final XLSchedule schedule;

    public UpdateScheduling(
            LockConnection connection,
            XLSchedule schedule,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.schedule = schedule;
    }

    /** The command as a block to run (the schedule repository's form); the run supplies the completion. */
    public UpdateScheduling(LockConnection connection, XLSchedule schedule) {
        // The null completion is replaced once invoke() runs the body through the copy that
        // create() makes.
        this(connection, schedule, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        return new UpdateScheduling(
                this.connection,
                this.schedule,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke drops the body's result and returns Unit.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((UpdateScheduling) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final LockConnection connection = this.connection;
        final XLSchedule schedule
                = this.schedule;
        final StringBuilder sb = new StringBuilder();
        sb.append("updateScheduling(schedule: ");
        sb.append(schedule);
        sb.append(')');
        final logging.Logger2 logger
                = connection.logger;
        logger.debug(sb.toString());
        // Layout: byte 0 id, 1-2 dateFrom, 3-4 dateTo, 5 weekDays, 6 timeFrom, 7 timeTo, 8 userId,
        // so 1+2*2+4 = 9 bytes.
        final byte[] commandData = new byte[(Byte.BYTES + Short.BYTES * 2 + Byte.BYTES * 4)];
        commandData[0] = schedule.getId();
        ByteBuffer.wrap(commandData, 1, Short.BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.getDateFrom());
        // The offset Short.BYTES + 1 = 3 places dateTo right after dateFrom; for example, dateFrom
        // 0x0010 and dateTo 0x0020 give bytes 1-4 as 10 00 20 00.
        ByteBuffer.wrap(
                commandData,
                Short.BYTES + 1,
                Short.BYTES
        ).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.getDateTo());
        commandData[5] = schedule.getWeekDays();
        commandData[6] = schedule.getTimeFrom();
        commandData[7] = schedule.getTimeTo();
        commandData[8] = schedule.getUserId();
        connection.getBluetoothConnection().sendCommand(
                (short) 12,
                commandData,
                0,
                0
        );
        return kotlin.Unit.INSTANCE;
    }
}
