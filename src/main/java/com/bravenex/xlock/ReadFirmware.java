/*
 * Coroutine body that reads two firmware versions from one 8-byte response and returns them as a
 * list of XLVersion. Command code 385 is sent with a null payload. Bytes 0 to 3 give the CM major,
 * minor and build, and bytes 4 to 7 give the SK ones. Each build is read as a little-endian short.
 * The list is then logged one version per line.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.XLComponent;
import com.bravenex.xlockprotocol.dto.XLVersionType;
import com.bravenex.xlockprotocol.dto.XLFirmwareInfo;
import com.bravenex.xlockprotocol.dto.XLFirmwareVersion;
import com.bravenex.xlockprotocol.dto.XLVersion;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public final class ReadFirmware extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<XLVersion>>, Object> {
    public final XLockSession $tmp0_receiver;

    public ReadFirmware(XLockSession $receiver, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ReadFirmware(this.$tmp0_receiver, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super List<XLVersion>> p2) {
        return ((ReadFirmware) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("readFirmware()");
        // Both trailing arguments are 8, matching the eight bytes parsed below. A shorter response
        // makes the indexing or the ByteBuffer reads throw.
        byte[] commandResponse = $tmp0_receiver.getBluetoothConnection().sendCommand((short) 385, null, 8, 8);
        // two versions of four bytes each: major, minor, build (little-endian)
        byte cmMajor = commandResponse[0];
        byte cmMinor = commandResponse[1];
        // wrap with offset 2 and length 2 sets the buffer's position to 2, so getShort reads bytes
        // 2 and 3. With little-endian order byte 2 is the low byte: bytes 0x34, 0x12 give build
        // 0x1234 = 4660.
        ByteBuffer buffer = ByteBuffer.wrap(commandResponse, 2, 2);
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        short cmBuild = buffer.order(order).getShort();
        XLFirmwareVersion cmFirmwareVersion = new XLFirmwareVersion(cmMajor, cmMinor, cmBuild);
        byte skMajor = commandResponse[4];
        byte skMinor = commandResponse[5];
        // Same decoding as the CM build, applied to bytes 6 and 7. Builds above 32767 come out
        // negative because short is signed.
        short skBuild = ByteBuffer.wrap(commandResponse, 6, 2).order(order).getShort();
        XLFirmwareVersion skFirmwareVersion = new XLFirmwareVersion(skMajor, skMinor, skBuild);
        new XLFirmwareInfo(cmFirmwareVersion, skFirmwareVersion);

        List<XLVersion> destinationArray = CollectionsKt.createListBuilder();
        XLComponent componentAddress = XLComponent.CM;
        XLVersionType versionType = XLVersionType.Firmware;
        // The list always holds exactly two entries, with CM values first and SK values second.
        // The two are told apart by the first constructor argument, 0 or 1.
        destinationArray.add(new XLVersion(0, 0, cmMajor, cmMinor, cmBuild, 0, 0));
        destinationArray.add(new XLVersion(1, 0, skMajor, skMinor, skBuild, 0, 0));
        List<XLVersion> versions = CollectionsKt.build(destinationArray);

        // trimMargin removes the indentation and the '|' from each line and drops the blank last
        // line. The log is therefore a header line followed by one line per version, joined with
        // newlines and no limit, since -1 means none.
        String logS = StringsKt.trimMargin("readFirmware() result:\n                |"
                + CollectionsKt.joinToString(versions, "\n", "", "", -1, "...", null) + "\n            ", "|");
        $tmp0_receiver.logger.log(logS);
        return versions;
    }
}
