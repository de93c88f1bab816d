package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.XLSchedule;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CreateScheduling extends jd.i implements rd.e_2 {
    public final LockConnection connection;

    public final XLSchedule schedule;

    public CreateScheduling(
            LockConnection connection,
            XLSchedule schedule,
            hd.c_2 completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.schedule = schedule;
    }

    @Override
    public final hd.c_2 i(
            hd.c_2 completion,
            Object value
    ) {
        return new CreateScheduling(
                this.connection,
                this.schedule,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateScheduling) this.i(
                (hd.c_2) completion,
                scope
        )).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        final LockConnection connection = this.connection;
        final XLSchedule schedule
                = this.schedule;
        final StringBuilder sb = new StringBuilder();
        sb.append("createScheduling(schedule: ");
        sb.append(schedule);
        sb.append(')');
        final Gd.t_2 logger
                = connection.logger;
        logger.a(sb.toString());
        // 8 bytes: dateFrom (0–1) and dateTo (2–3) as little-endian shorts, then weekDays,
        // timeFrom, timeTo and userId, one byte each (4–7).
        final byte[] commandData = new byte[(Short.BYTES * 2 + Byte.BYTES * 4)];
        // wrap(array, offset, length) puts the position at offset, so putShort writes exactly
        // those two bytes. A dateFrom of 0x1234 becomes 34 12.
        ByteBuffer.wrap(commandData, 0, Short.BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.dateFrom);
        ByteBuffer.wrap(
                commandData,
                Short.BYTES,
                Short.BYTES
        ).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.dateTo);
        commandData[4] = schedule.weekDays;
        commandData[5] = schedule.timeFrom;
        commandData[6] = schedule.timeTo;
        commandData[7] = schedule.userId;
        // Command 11. The first response byte is logged and returned, and an empty response throws
        // here. No schedule id is sent.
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
        logger.a(resultMessage.toString());
        return response;
    }
}
