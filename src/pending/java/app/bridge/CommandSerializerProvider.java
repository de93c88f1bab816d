package app.bridge;

import Sd.q_2;
import Sd.s_2;
import Sd.v_2;
import Sd.w;

import com.bravenex.ralsarix.core.bridge.RemoteCommand;
import com.bravenex.ralsarix.core.bridge.model.BridgeLog;
import com.bravenex.ralsarix.core.dto.AlarmSensitivity;
import com.bravenex.ralsarix.core.dto.AppSettings;
import com.bravenex.ralsarix.core.dto.FirmwareV2Json;
import com.bravenex.ralsarix.core.dto.Gender;
import com.bravenex.ralsarix.core.dto.LockUser;
import com.bravenex.ralsarix.core.dto.OnboardingState;

import java.lang.annotation.Annotation;

/**
 * Returns one fixed value per index. Callers and this table must agree on the numbering, because
 * every result comes back as plain Object.
 */
public final class CommandSerializerProvider implements rd.a_2 {
    public final int index;

    public CommandSerializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object value = null;
        // Indexes 0 to 13 cover RemoteCommand types. Single-instance commands get Nd.a_2 with
        // their fully qualified name and INSTANCE. Response lists at 4, 5, 9 and 11 get Rd.c_2
        // around the element serializer.
        switch (this.index) {
            case 0:
                // The name string must match the command's fully qualified class name, or the two
                // will not line up.
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed", RemoteCommand.ReadDrivingSpeed.INSTANCE, new Annotation[0]);
                break;
            case 1:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware", RemoteCommand.ReadFirmware.INSTANCE, new Annotation[0]);
                break;
            case 2:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration", RemoteCommand.ReadKeyPanelConfiguration.INSTANCE, new Annotation[0]);
                break;
            case 3:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal", RemoteCommand.ReadKeypadAcousticSignal.INSTANCE, new Annotation[0]);
                break;
            case 4: {
                RemoteCommand.ReadLogs.Response.Companion companion = RemoteCommand.ReadLogs.Response.Companion;
                // Indexes 4 and 5 build equal values, both wrapping the BridgeLog serializer.
                value = new Rd.c_2(BridgeLog.$serializer.INSTANCE);
                break;
            }
            case 5: {
                RemoteCommand.ReadLogsByTime.Response.Companion companion = RemoteCommand.ReadLogsByTime.Response.Companion;
                value = new Rd.c_2(BridgeLog.$serializer.INSTANCE);
                break;
            }
            case 6:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData", RemoteCommand.ReadOperationData.INSTANCE, new Annotation[0]);
                break;
            case 7:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec", RemoteCommand.ReadOperationDataHomeTec.INSTANCE, new Annotation[0]);
                break;
            case 8:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadSoundVolumeList", RemoteCommand.ReadSoundVolumeList.INSTANCE, new Annotation[0]);
                break;
            case 9: {
                RemoteCommand.ReadSoundVolumeList.Response.Companion companion = RemoteCommand.ReadSoundVolumeList.Response.Companion;
                value = new Rd.c_2(RemoteCommand.ReadSoundVolumeList.SoundVolume.$serializer.INSTANCE);
                break;
            }
            case 10:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadVersions", RemoteCommand.ReadVersions.INSTANCE, new Annotation[0]);
                break;
            case 11: {
                RemoteCommand.ReadVersions.Response.Companion companion = RemoteCommand.ReadVersions.Response.Companion;
                value = new Rd.c_2(RemoteCommand.ReadVersions.Version.$serializer.INSTANCE);
                break;
            }
            case 12:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.Reboot", RemoteCommand.Reboot.INSTANCE, new Annotation[0]);
                break;
            case 13:
                value = new Nd.a_2("com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock", RemoteCommand.Unlock.INSTANCE, new Annotation[0]);
                break;
            case 14:
                // Index 14 is the only float and index 20 the only Boolean. Callers must cast by
                // index, not assume a serializer.
                value = 0.7f;
                break;
            case 15:
                value = w.b;
                break;
            case 16:
                value = s_2.b;
                break;
            case 17:
                value = q_2.b;
                break;
            case 18:
                value = v_2.b;
                break;
            case 19:
                value = Sd.e_2.b;
                break;
            case 20:
                value = true;
                break;
            case 21:
                // Indexes 21 to 28 delegate to serializer factories on the DTO types.
                value = AlarmSensitivity.createSerializer();
                break;
            case 22:
                value = AlarmSensitivity.High.createHighSerializer();
                break;
            case 23:
                value = AlarmSensitivity.Low.createLowSerializer();
                break;
            case 24:
                value = AlarmSensitivity.Medium.createMediumSerializer();
                break;
            case 25:
                value = AppSettings.getOnboardingStateSerializer();
                break;
            case 26:
                value = FirmwareV2Json.componentsSerializer();
                break;
            case 27:
                value = Gender.enumSerializer();
                break;
            case 28:
                value = LockUser.levelSerializer();
                break;
            default:
                // Any index outside 0 to 28, negatives included, lands here and yields the
                // OnboardingState serializer instead of failing.
                value = OnboardingState.createSerializer();
        }

        return value;
    }
}
