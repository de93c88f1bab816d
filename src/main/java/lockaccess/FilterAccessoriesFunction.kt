/*
 * Finds the keypad and finger scanner accessories that are not yet assigned. It checks the product
 * that each accessory's serial resolves to and keeps only keypads and finger scanners. It then
 * removes any accessory whose id appears in a keypad PIN mapping or in a fingerprint action. The
 * input order is kept.
 */
package lockaccess

import app.ui3.toProduct
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.xlockprotocol.dto.XLProduct

class FilterAccessoriesFunction :
    suspend (List<KeypadPinMappingEntity>, List<FingerprintActionEntity>, List<Accessory>) -> List<Accessory> {
    override suspend fun invoke(
        keypadMappings: List<KeypadPinMappingEntity>,
        fingerprintActions: List<FingerprintActionEntity>,
        accessories: List<Accessory>
    ): List<Accessory> {
        // The product is resolved again for the second comparison, so a non-keypad serial is
        // resolved twice. An empty accessory list gives an empty result.
        val filteredAccessories = accessories.filter {
            it.serial.toProduct() == XLProduct.Keypad ||
                it.serial.toProduct() == XLProduct.FingerScanner
        }
        // Drop accessories that already have a keypad mapping
        val filteredAccessories1 = filteredAccessories.filter { accessory ->
            keypadMappings.none { it.accessoryId == accessory.id }
        }
        // Drop accessories that already have a fingerprint action
        val _filteredAccessories = filteredAccessories1.filter { accessory ->
            fingerprintActions.none { it.accessoryId == accessory.id }
        }
        // With empty mapping and action lists, every keypad and finger scanner is returned.
        return _filteredAccessories
    }
}
