/*
 * Packs an XLScheduleZoned into a nine-byte little-endian record, sends it as command code 21 over
 * the connection's Bluetooth link, logs the first response byte and returns it. The layout matches
 * the plain schedule record in CreateScheduling, except that a zone-offset byte sits before the
 * user id. create() copies the connection and schedule into the fresh instance that invoke() runs
 * with the caller's completion.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLScheduleZoned;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CreateZonedScheduling extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public final XLScheduleZoned zonedSchedule;

    public CreateZonedScheduling(
            LockConnection connection,
            XLScheduleZoned zonedSchedule,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.zonedSchedule = zonedSchedule;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        return new CreateZonedScheduling(
                this.connection,
                this.zonedSchedule,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateZonedScheduling) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final LockConnection connection = this.connection;
        final XLScheduleZoned
        zonedSchedule
                = this.zonedSchedule;
        final logging.Logger2 logger
                = connection.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("createScheduling2(schedule: ");
        sb.append(zonedSchedule);
        sb.append(')');
        logger.debug(sb.toString());
        // Layout: bytes 0-1 dateFrom, 2-3 dateTo, 4 weekDays, 5 timeFrom, 6 timeTo, 7 zoneOffset,
        // 8 userId, so 2*2+5 = 9 bytes.
        final byte[] commandData = new byte[(Short.BYTES * 2 + Byte.BYTES * 5)];
        ByteBuffer.wrap(commandData, 0, Short.BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(zonedSchedule.getDateFrom());
        // The second wrap covers only bytes 2-3, so dateTo cannot run into weekDays; for example,
        // dateTo 0x00FF is stored as FF 00.
        ByteBuffer.wrap(
                commandData,
                Short.BYTES,
                Short.BYTES
        ).order(ByteOrder.LITTLE_ENDIAN).putShort(zonedSchedule.getDateTo());
        commandData[4] = zonedSchedule.getWeekDays();
        commandData[5] = zonedSchedule.getTimeFrom();
        commandData[6] = zonedSchedule.getTimeTo();
        // The zone offset is written as a single raw byte, so only values from -128 to 127 can be
        // carried.
        commandData[7] = zonedSchedule.getZoneOffset();
        commandData[8] = zonedSchedule.getUserId();
        // Indexing [0] requires a non-empty response. The first byte is logged and then returned
        // boxed as the block's result.
        final byte response = connection
                .getBluetoothConnection()
                .sendCommand(
                        (short) 21,
                        commandData,
                        1,
                        1
                )[0];
        final logging.Logger2 resultLogger = connection.logger;
        final StringBuilder resultMessage = new StringBuilder().append("createScheduling2() result ");
        resultMessage.append(response);
        resultLogger.debug(resultMessage.toString());
        return response;
    }
}
