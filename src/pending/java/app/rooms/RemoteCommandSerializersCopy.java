// Library copy (stays out of the build): kotlinx.serialization plugin-generated serializer holders of RemoteCommand (RemoteCommandProvider indices 5-29).
package app.rooms;

import com.bravenex.ralsarix.core.bridge.RemoteCommand$BridgeRemoteCommand$GetStatus;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$CheckCommands;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetDeviceAlias;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetLedBrightnessList;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetLockState;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetSchedulingList;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetTime;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetTimePeriodList;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetUserList;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$GetUserPinMappingList;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$Lock;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$Open;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadAcousticSignal;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadAlarmSensorStatus;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadAutoLockTimes;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadDisplayLightTime;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadDoorLatchHoldingTime;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadDoorLatchTorque;
import com.bravenex.ralsarix.core.bridge.RemoteCommand$ReadDrivewayConfiguration;
import com.bravenex.ralsarix.core.bridge.model.BridgeSchedule;
import com.bravenex.ralsarix.core.bridge.model.BridgeUser;
import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * LIBRARY COPY (stays out of the build): the serializer holders that the kotlinx.serialization
 * compiler plugin generates for com.bravenex.ralsarix.core.bridge.RemoteCommand (the
 * ObjectSerializer of each object command and the ArrayListSerializer of each list response's
 * element $serializer), which the minifier merged into RemoteCommandProvider as its indices 5 to
 * 29. The plugin generates them for the in-tree RemoteCommand; the lines below are moved unchanged.
 */
final class RemoteCommandSerializersCopy {
    /**
     * Maps an index to a serializer for one RemoteCommand type. Each call builds a new serializer
     * object, so callers must not expect the same instance from separate calls.
     */
    final Object invoke(int index) {
        // Indices 5 to 28 have their own case. Index 29 and every other value, including 0 to 4
        // and negatives, fall to the default ReadDrivewayConfiguration serializer, so invoke(3)
        // returns that same kind of serializer.
        switch (index) {
            // Index 5 is the GetStatus command object; its response list follows at 6.
            case 5:
                // Object commands get an ObjectSerializer of their singleton INSTANCE with an
                // empty annotation array. The serial name uses dots where the Java class name has
                // $, so RemoteCommand$BridgeRemoteCommand$GetStatus is named
                // RemoteCommand.BridgeRemoteCommand.GetStatus.
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.BridgeRemoteCommand.GetStatus", RemoteCommand$BridgeRemoteCommand$GetStatus.INSTANCE, new Annotation[0]);
            case 6: {
                // Reading a static Companion field makes the JVM initialize its class, here
                // Status, before the list serializer below is built.
                RemoteCommand$BridgeRemoteCommand$GetStatus.Status.Companion companion = RemoteCommand$BridgeRemoteCommand$GetStatus.Status.Companion;
                // List responses get an ArrayListSerializer around the element's $serializer
                // INSTANCE, so this one encodes a List of BridgeDeviceStatus values.
                return new ArrayListSerializer(RemoteCommand$BridgeRemoteCommand$GetStatus.BridgeDeviceStatus.$serializer.INSTANCE);
            }
            case 7: {
                // Index 7 follows the same list pattern with CheckCommands.Companion and an
                // element serializer different from the one at index 8.
                RemoteCommand$CheckCommands.Companion companion = RemoteCommand$CheckCommands.Companion;
                return new ArrayListSerializer(Rd.E_2.a);
            }
            case 8: {
                // Index 8 serializes a list of CommandInfo for the CheckCommands response.
                RemoteCommand$CheckCommands.Response.Companion companion = RemoteCommand$CheckCommands.Response.Companion;
                return new ArrayListSerializer(RemoteCommand$CheckCommands.CommandInfo.$serializer.INSTANCE);
            }
            case 9:
                // Indices 9, 10, 12, 14, 15, 17, 19 and 21 to 28 repeat the object pattern, each
                // with its own serial name and singleton.
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetDeviceAlias", RemoteCommand$GetDeviceAlias.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList", RemoteCommand$GetLedBrightnessList.INSTANCE, new Annotation[0]);
            case 11: {
                // Index 11 lists LedBrightness entries for the GetLedBrightnessList response and
                // pairs with the object serializer at 10.
                RemoteCommand$GetLedBrightnessList.Response.Companion companion = RemoteCommand$GetLedBrightnessList.Response.Companion;
                return new ArrayListSerializer(RemoteCommand$GetLedBrightnessList.LedBrightness.$serializer.INSTANCE);
            }
            case 12:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLockState", RemoteCommand$GetLockState.INSTANCE, new Annotation[0]);
            case 13: {
                RemoteCommand$GetSchedulingList.Response.Companion companion = RemoteCommand$GetSchedulingList.Response.Companion;
                // Index 13 lists BridgeSchedule entries for the GetSchedulingList response; its
                // element type comes from the bridge model package, like BridgeUser at 18.
                return new ArrayListSerializer(BridgeSchedule.$serializer.INSTANCE);
            }
            case 14:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTime", RemoteCommand$GetTime.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList", RemoteCommand$GetTimePeriodList.INSTANCE, new Annotation[0]);
            case 16: {
                RemoteCommand$GetTimePeriodList.Response.Companion companion = RemoteCommand$GetTimePeriodList.Response.Companion;
                // Index 16 lists TimePeriod entries and follows the GetTimePeriodList object at
                // 15.
                return new ArrayListSerializer(RemoteCommand$GetTimePeriodList.TimePeriod.$serializer.INSTANCE);
            }
            case 17:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserList", RemoteCommand$GetUserList.INSTANCE, new Annotation[0]);
            case 18: {
                RemoteCommand$GetUserList.Response.Companion companion = RemoteCommand$GetUserList.Response.Companion;
                // Index 18 lists BridgeUser entries for the GetUserList response and follows the
                // object at 17.
                return new ArrayListSerializer(BridgeUser.$serializer.INSTANCE);
            }
            case 19:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList", RemoteCommand$GetUserPinMappingList.INSTANCE, new Annotation[0]);
            case 20: {
                RemoteCommand$GetUserPinMappingList.Response.Companion companion = RemoteCommand$GetUserPinMappingList.Response.Companion;
                // Index 20 lists PinMapping entries and follows the GetUserPinMappingList object
                // at 19.
                return new ArrayListSerializer(RemoteCommand$GetUserPinMappingList.PinMapping.$serializer.INSTANCE);
            }
            case 21:
                // Lock and Open, at 21 and 22, are plain objects that differ only in serial name
                // and singleton.
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.Lock", RemoteCommand$Lock.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.Open", RemoteCommand$Open.INSTANCE, new Annotation[0]);
            case 23:
                // Indices 23 to 28 are all read commands serialized as objects, so each encodes
                // with no fields of its own.
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAcousticSignal", RemoteCommand$ReadAcousticSignal.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAlarmSensorStatus", RemoteCommand$ReadAlarmSensorStatus.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAutoLockTimes", RemoteCommand$ReadAutoLockTimes.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDisplayLightTime", RemoteCommand$ReadDisplayLightTime.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchHoldingTime", RemoteCommand$ReadDoorLatchHoldingTime.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchTorque", RemoteCommand$ReadDoorLatchTorque.INSTANCE, new Annotation[0]);
            default:
                // Carries index 29; as the default it also answers for any index outside 5 to 28.
                return new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivewayConfiguration", RemoteCommand$ReadDrivewayConfiguration.INSTANCE, new Annotation[0]);
        }
    }
}
