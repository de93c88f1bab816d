/*
 * Describes what a bridge wizard run is started for: pairing a new bridge from its QR code, or
 * linking a known lock to a bridge. Both are Parcelable, so the scenario can be carried inside
 * Screen.BridgeWizard. PairNewBridge gets its parcel code from @Parcelize, while LinkNewLock
 * writes its fields by hand and reads them back through LinkNewLockCreator, so those two must keep
 * the same field order.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.parcelize.Parcelize

sealed interface BridgeWizardScenario : Parcelable{
    companion object {
        /** Pairing the bridge of [qrCode] (the wizard-info flow's form, which names the code qrCode). */
        fun PairNewBridge(qrCode: XLQrCode, addAsOwner: Boolean) =
            BridgeWizardScenario.PairNewBridge(xlQrCode = qrCode, addAsOwner = addAsOwner)
    }

    @Parcelize
    data class PairNewBridge(
        val xlQrCode: XLQrCode,
        val addAsOwner: Boolean
    ) : BridgeWizardScenario

    data class LinkNewLock(
        val bridgeId: BridgeId,
        val lockId: LockId,
        val lockXLProduct: XLProduct,
        val lockName: String,
    ) : BridgeWizardScenario {
        /**
         * The form the accessory screens' bridge-link jobs build it in (accessory.ui BridgeLinkCoroutine,
         * BridgeSelectCoroutine): the lock's product named lockProduct.
         */
        constructor(lockId: LockId, bridgeId: BridgeId, lockName: String, lockProduct: XLProduct) :
            this(bridgeId, lockId, lockProduct, lockName)

        override fun describeContents(): Int {
            return 0
        }

        // Parcel layout differs from the constructor order: lockId, lockName, lockXLProduct, bridgeId
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(lockId, flags)
            dest.writeString(lockName)
            dest.writeParcelable(lockXLProduct, flags)
            dest.writeParcelable(bridgeId, flags)
        }

        /**
         * Hashes the same four properties the generated data class equals compares, so equal
         * objects get equal hashes. The result is ((h(lockId)*31 + h(lockName))*31 +
         * h(lockXLProduct))*31 + h(bridgeId), with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = lockId.hashCode()
            result = result * 31 + lockName.hashCode()
            result = result * 31 + lockXLProduct.hashCode()
            result = result * 31 + bridgeId.hashCode()
            return result
        }

        override fun toString(): String {
            return "LinkNewLock(lockId=$lockId, lockName=$lockName, lockXLProduct=$lockXLProduct, bridgeId=$bridgeId)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinkNewLock> = LinkNewLockCreator()
        }
    }
}
