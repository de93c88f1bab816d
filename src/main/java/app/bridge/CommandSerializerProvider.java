/*
 * Function0 that returns one kotlinx.serialization value chosen by the index fixed at
 * construction. The entries cover RemoteCommand objects and their response lists, JSON element
 * descriptors, the AlarmSensitivity types and a few DTO serializers, with two plain constants
 * mixed in. invoke returns Object, so each caller must cast to whatever its own index yields. The
 * ObjectSerializer and ArrayListSerializer cases build a new instance on every call.
 */
package app.bridge;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import com.bravenex.ralsarix.core.bridge.RemoteCommand;
import com.bravenex.ralsarix.core.bridge.model.BridgeLog;
import com.bravenex.ralsarix.core.dto.AlarmSensitivity;
import com.bravenex.ralsarix.core.dto.FirmwareUpdate;
import com.bravenex.ralsarix.core.dto.Gender;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import com.bravenex.ralsarix.core.dto.OnboardingState;

import java.lang.annotation.Annotation;

public final class CommandSerializerProvider implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the switch case in invoke: 0 to 28 each have their own case, and any other value
     * falls to default.
     */
    public final int index;

    public CommandSerializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, assigns value before the return.
        Object value = null;
        // Indexes 0 to 13 cover RemoteCommand types. Single-instance commands get ObjectSerializer with
        // their fully qualified name and INSTANCE. Response lists at 4, 5, 9 and 11 get ArrayListSerializer
        // around the element serializer.
        switch (this.index) {
            case 0:
                // Example for index 0: the serial name is the object's dotted class name, the
                // serializer always yields the single INSTANCE, and the empty Annotation array
                // gives it no class annotations.
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed", RemoteCommand.ReadDrivingSpeed.INSTANCE, new Annotation[0]);
                break;
            case 1:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware", RemoteCommand.ReadFirmware.INSTANCE, new Annotation[0]);
                break;
            case 2:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration", RemoteCommand.ReadKeyPanelConfiguration.INSTANCE, new Annotation[0]);
                break;
            case 3:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal", RemoteCommand.ReadKeypadAcousticSignal.INSTANCE, new Annotation[0]);
                break;
            case 4: {
                // Cases 4 and 5 both return a new ArrayListSerializer over BridgeLog's serializer,
                // so two calls give separate list serializers that behave the same.
                RemoteCommand.ReadLogs.Response.Companion companion = RemoteCommand.ReadLogs.Response.Companion;
                value = new ArrayListSerializer(BridgeLog.Companion.serializer());
                break;
            }
            case 5: {
                RemoteCommand.ReadLogsByTime.Response.Companion companion = RemoteCommand.ReadLogsByTime.Response.Companion;
                value = new ArrayListSerializer(BridgeLog.Companion.serializer());
                break;
            }
            case 6:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData", RemoteCommand.ReadOperationData.INSTANCE, new Annotation[0]);
                break;
            case 7:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec", RemoteCommand.ReadOperationDataHomeTec.INSTANCE, new Annotation[0]);
                break;
            case 8:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadSoundVolumeList", RemoteCommand.ReadSoundVolumeList.INSTANCE, new Annotation[0]);
                break;
            case 9: {
                RemoteCommand.ReadSoundVolumeList.Response.Companion companion = RemoteCommand.ReadSoundVolumeList.Response.Companion;
                // Element serializers here come from nested command types: SoundVolume at this
                // index and Version at index 11.
                value = new ArrayListSerializer(RemoteCommand.ReadSoundVolumeList.SoundVolume.Companion.serializer());
                break;
            }
            case 10:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadVersions", RemoteCommand.ReadVersions.INSTANCE, new Annotation[0]);
                break;
            case 11: {
                RemoteCommand.ReadVersions.Response.Companion companion = RemoteCommand.ReadVersions.Response.Companion;
                value = new ArrayListSerializer(RemoteCommand.ReadVersions.Version.Companion.serializer());
                break;
            }
            case 12:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.Reboot", RemoteCommand.Reboot.INSTANCE, new Annotation[0]);
                break;
            case 13:
                value = new ObjectSerializer("com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock", RemoteCommand.Unlock.INSTANCE, new Annotation[0]);
                break;
            case 14:
                // Index 14 returns a boxed Float and index 20 a boxed Boolean, not serializers; a
                // caller that casts either to KSerializer gets ClassCastException.
                value = 0.7f;
                break;
            case 15:
                // Indexes 15 to 19 return SerialDescriptor values rather than serializers. Four
                // are the existing descriptors of the JSON primitive, null, object and array
                // serializers; index 17 builds a new STRING-kind primitive descriptor named
                // kotlinx.serialization.json.JsonLiteral on each call.
                value = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
                break;
            case 16:
                value = JsonNullSerializer.INSTANCE.getDescriptor();
                break;
            case 17:
                value = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
                break;
            case 18:
                value = JsonObjectSerializer.INSTANCE.getDescriptor();
                break;
            case 19:
                value = JsonArraySerializer.INSTANCE.getDescriptor();
                break;
            case 20:
                value = true;
                break;
            case 21:
                // Index 21 yields the serializer for the whole AlarmSensitivity type, while 22 to
                // 24 take theirs from the High, Low and Medium INSTANCE objects.
                value = AlarmSensitivity.Companion.serializer();
                break;
            case 22:
                value = AlarmSensitivity.High.INSTANCE.serializer();
                break;
            case 23:
                value = AlarmSensitivity.Low.INSTANCE.serializer();
                break;
            case 24:
                value = AlarmSensitivity.Medium.INSTANCE.serializer();
                break;
            case 25:
                value = OnboardingState.Companion.serializer();
                break;
            case 26:
                // Index 26 is a list serializer over FirmwareUpdate, built new on each call.
                value = new ArrayListSerializer(FirmwareUpdate.Companion.serializer());
                break;
            case 27:
                // Indexes 27 and 28 return the companion serializers for Gender and XLUserLevel
                // directly.
                value = Gender.Companion.serializer();
                break;
            case 28:
                value = XLUserLevel.Companion.serializer();
                break;
            default:
                // Any index not listed, such as 29 or -1, lands here and yields OnboardingState's
                // serializer, the same value as index 25.
                value = OnboardingState.Companion.serializer();
        }

        return value;
    }
}
