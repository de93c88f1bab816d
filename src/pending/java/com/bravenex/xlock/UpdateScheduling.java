package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.XLSchedule;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UpdateScheduling extends jd.i implements rd.e_2 {
    public final LockConnection connection;

    public final XLSchedule schedule;

    public UpdateScheduling(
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
        return new UpdateScheduling(
                this.connection,
                this.schedule,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((UpdateScheduling) this.i(
                (hd.c_2) completion,
                scope
        )).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        final LockConnection connection = this.connection;
        final XLSchedule schedule
                = this.schedule;
        final StringBuilder sb = new StringBuilder();
        sb.append("updateScheduling(schedule: ");
        sb.append(schedule);
        sb.append(')');
        final Gd.t_2 logger
                = connection.logger;
        logger.a(sb.toString());
        // 9 bytes: the createScheduling layout shifted by one to make room for the schedule id at
        // index 0.
        final byte[] commandData = new byte[(Byte.BYTES + Short.BYTES * 2 + Byte.BYTES * 4)];
        commandData[0] = schedule.id;
        ByteBuffer.wrap(commandData, 1, Short.BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.dateFrom);
        // Offset 3 is Short.BYTES + 1, so dateFrom occupies 1–2 and dateTo 3–4.
        ByteBuffer.wrap(
                commandData,
                Short.BYTES + 1,
                Short.BYTES
        ).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.dateTo);
        commandData[5] = schedule.weekDays;
        commandData[6] = schedule.timeFrom;
        commandData[7] = schedule.timeTo;
        commandData[8] = schedule.userId;
        // Command 12 is sent without reading a response. The method returns unit, unlike
        // createScheduling, which returns the result byte.
        connection.getBluetoothConnection().sendCommand(
                (short) 12,
                commandData,
                0,
                0
        );
        return dd.z_2.a;
    }
}
