package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BlCommands;
import com.bravenex.xlockprotocol.dto.XLScheduleZoned;

import common.Preconditions;
import coroutine.Completion;
import core.UnitValue;
import functions.BinaryFunction;
import lambdas.SuspendTask;
import scope.TaskScope;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UpdateSchedulingZonedCommand extends SuspendTask implements BinaryFunction {
    public UpdateSchedulingZonedCommand(XLockSession client, XLScheduleZoned schedule, Completion continuation) {
        super(2, continuation);
        this.schedule = schedule;
        this.client = client;
    }

    public final XLScheduleZoned schedule;

    public final XLockSession client;

    /**
     * Builds the 10-byte zoned schedule payload and sends it. The lock must answer with an empty
     * result, because an expected result length of 0 is checked.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwIfFailure(obj);
        client.logger.log("updateScheduling2(schedule: " + schedule + ")");
        byte[] bArr = new byte[10];
        // Layout: id (1), dateFrom (2, little endian), dateTo (2, little endian), then weekDays,
        // timeFrom, timeTo, zoneOffset and userId (1 each).
        bArr[0] = schedule.id;
        // dateFrom 0x1234 is written as byte 1 = 0x34 and byte 2 = 0x12.
        ByteBuffer.wrap(bArr, 1, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.dateFrom);
        ByteBuffer.wrap(bArr, 3, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.dateTo);
        bArr[5] = schedule.weekDays;
        bArr[6] = schedule.timeFrom;
        bArr[7] = schedule.timeTo;
        bArr[8] = schedule.zoneOffset;
        bArr[9] = schedule.userId;
        client.getBluetoothConnection().sendCommand(BlCommands.CMD_EDIT_SCHEDULING_ZONED, bArr, 0, 0);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new UpdateSchedulingZonedCommand(client, schedule, continuation);
    }

    /**
     * Returns unit whatever the send does; a failed send surfaces as an exception instead.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaskScope coroutineScope = (TaskScope) obj;
        UpdateSchedulingZonedCommand command = (UpdateSchedulingZonedCommand) create((Completion) continuation, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }
}
