package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.AcousticSignal;

import java.util.NoSuchElementException;

public final class ReadAcousticSignalTypeCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;

    public ReadAcousticSignalTypeCommand(
            XLockSession device, hd.c_2 continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new ReadAcousticSignalTypeCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        return ((ReadAcousticSignalTypeCommand) i((hd.c_2) continuation, coroutineScope)).l(dd.z_2.a);
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        device.logger.a("readAcousticSignalType()");
        byte[] result = device.getBluetoothConnection().sendCommand((short) 647, new byte[0], 1, 1);
        byte code = result[0];
        for (AcousticSignal value : (Iterable<AcousticSignal>) AcousticSignal.ENTRIES) {
            if (value.code == code) {
                device.logger.a("readAcousticSignalType() result " + value);
                return value;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
