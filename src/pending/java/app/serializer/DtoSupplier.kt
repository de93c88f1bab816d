// Library copy (stays out of the build): kotlinx.serialization plugin-generated serializer holders (OnlineAccount, Salutation, LockState, LockStatus, Cfa3100Dto, Cfa4100Dto, enums).
package app.serializer

import Nd.d_2
import Rd.O_2
import accessory.ui.QrScanMode
import androidx.compose.runtime.c_2
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlock.dto.LockStatusNewSerializer
import com.bravenex.xlock.dto.LockStatusOldSerializer
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Each instance is a zero-argument function returning one serializer-related object chosen by
 * index; the result is typed Any, so callers must cast it.
 */
class DtoSupplier(val index: Int) : () -> Any {
    /**
     * The chosen call runs again on every invoke; nothing is cached here.
     */
    override fun invoke(): Any =
        when (index) {
            // The index is the only link between a caller and what it gets, so reordering cases
            // changes what existing indices return.
            0 -> OnlineAccount.salutationSerializer()
            1 -> OnlineAccount.genderSerializer()
            2 -> OnlineAccount.birthdateSerializer()
            3 -> Salutation.createSerializer()
            // Indices 4, 8 and 9 pass a qualified name with the enum's full value array, so added
            // enum constants reach these calls too.
            4 -> O_2.d("com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel.Scenario", QrScanMode.values())
            5 -> c_2.z(null)
            6 -> LockState.serializer()
            // The class array and the serializer array list New and Old in the same positions.
            7 -> d_2(
                "com.bravenex.xlock.dto.LockStatus",
                LockStatus::class,
                arrayOf<KClass<*>>(LockStatus.New::class, LockStatus.Old::class),
                arrayOf<KSerializer<*>>(LockStatusNewSerializer, LockStatusOldSerializer),
                arrayOf<Annotation>(),
            )
            8 -> O_2.d("com.bravenex.xlockprotocol.dto.DrivewayConfiguration", DrivewayConfiguration.values())
            9 -> O_2.d("com.bravenex.xlockprotocol.dto.XLUserLevel", XLUserLevel.values())
            // Indices 10 to 24 all come from Cfa3100Dto; the lettered instant serializers are
            // spread unevenly, e.g. 11 is H and 13 is A.
            10 -> Cfa3100Dto.lockStatusSerializer()
            11 -> Cfa3100Dto.instantSerializerH()
            12 -> Cfa3100Dto.instantSerializerI()
            13 -> Cfa3100Dto.instantSerializerA()
            14 -> Cfa3100Dto.drivewayConfigurationSerializer()
            15 -> Cfa3100Dto.doorLatchTorqueSerializer()
            16 -> Cfa3100Dto.drivingSpeedSerializer()
            17 -> Cfa3100Dto.acousticSignalSerializer()
            18 -> Cfa3100Dto.keyPanelConfigurationSerializer()
            19 -> Cfa3100Dto.instantSerializerG()
            20 -> Cfa3100Dto.instantSerializerF()
            21 -> Cfa3100Dto.instantSerializerE()
            22 -> Cfa3100Dto.instantSerializerC()
            23 -> Cfa3100Dto.instantSerializerB()
            24 -> Cfa3100Dto.instantSerializerD()
            25 -> Cfa4100Dto.firstPropertySerializer()
            26 -> Cfa4100Dto.secondPropertySerializer()
            27 -> Cfa4100Dto.thirdPropertySerializer()
            28 -> Cfa4100Dto.fourthPropertySerializer()
            else -> Cfa4100Dto.fifthPropertySerializer()
        }
}
