package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.XLScheduleZoned;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CreateZonedScheduling extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public final XLScheduleZoned zonedSchedule;

    public CreateZonedScheduling(
            XLockConnection connection,
            XLScheduleZoned zonedSchedule,
            hd.c_2 completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.zonedSchedule = zonedSchedule;
    }

    @Override
    public final hd.c_2 i(
            hd.c_2 completion,
            Object value
    ) {
        return new CreateZonedScheduling(
                this.connection,
                this.zonedSchedule,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateZonedScheduling) this.i(
                (hd.c_2) completion,
                scope
        )).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        final XLockConnection connection = this.connection;
        final XLScheduleZoned
        zonedSchedule
                = this.zonedSchedule;
        final Gd.t_2 logger
                = connection.logger;
        final StringBuilder sb = new StringBuilder();
        // The log line says createScheduling2, not the class name.
        sb.append("createScheduling2(schedule: ");
        sb.append(zonedSchedule);
        sb.append(')');
        logger.a(sb.toString());
        // 9 bytes: dateFrom (0–1) and dateTo (2–3) as little-endian shorts, then weekDays,
        // timeFrom, timeTo, zoneOffset and userId (4–8).
        final byte[] commandData = new byte[(Short.BYTES * 2 + Byte.BYTES * 5)];
        ByteBuffer.wrap(commandData, 0, Short.BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(zonedSchedule.dateFrom);
        ByteBuffer.wrap(
                commandData,
                Short.BYTES,
                Short.BYTES
        ).order(ByteOrder.LITTLE_ENDIAN).putShort(zonedSchedule.dateTo);
        commandData[4] = zonedSchedule.weekDays;
        commandData[5] = zonedSchedule.timeFrom;
        commandData[6] = zonedSchedule.timeTo;
        // zoneOffset sits between timeTo and userId, so userId moves from index 7 in command 11 to
        // index 8 here.
        commandData[7] = zonedSchedule.zoneOffset;
        commandData[8] = zonedSchedule.userId;
        // Command 21. The first response byte is logged and returned, and an empty response throws
        // here.
        final byte response = connection
                .getBluetoothConnection()
                .sendCommand(
                        (short) 21,
                        commandData,
                        1,
                        1
                )[0];
        final Gd.t_2 resultLogger = connection.logger;
        final StringBuilder resultMessage = new StringBuilder().append("createScheduling2() result ");
        resultMessage.append(response);
        resultLogger.a(resultMessage.toString());
        return response;
    }
}
