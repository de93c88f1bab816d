/*
 * Fixed lists built once at class load: 13 lock products, 4 accessories and 3 registration fields.
 */
package app.camera;

import com.bravenex.ralsarix.dto.RegistrationField;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ProductLists {
   /**
    * Entries keep the order of the array literal, and getProducts exposes exactly this list.
    */
   public static final List PRODUCTS = CollectionsKt.listOf(new XLProduct[]{XLProduct.SmartX770A.INSTANCE, XLProduct.SmartX6500A.INSTANCE, XLProduct.SmartX6000A.INSTANCE, XLProduct.SmartX6000AFP.INSTANCE, XLProduct.SmartX8078.INSTANCE, XLProduct.SmartX7940.INSTANCE, XLProduct.Cfa3100.INSTANCE, XLProduct.Cfa4100.INSTANCE, XLProduct.LanlaVel.INSTANCE, XLProduct.Cylinder.INSTANCE, XLProduct.Fca4100.INSTANCE, XLProduct.Cfw4100.INSTANCE, XLProduct.Everox.INSTANCE});
   public static final List ACCESSORY_PRODUCTS = CollectionsKt.listOf(new XLProduct.Accessory[]{XLProduct.SmartXRemote.INSTANCE, XLProduct.HandTransmitter.INSTANCE, XLProduct.FingerScanner.INSTANCE, XLProduct.Keypad.INSTANCE});
   /**
    * The fields appear in this order: gender, first name, last name.
    */
   public static final List REGISTRATION_FIELDS = CollectionsKt.listOf(new RegistrationField[]{RegistrationField.Gender, RegistrationField.FirstName, RegistrationField.LastName});

   /**
    * Returns the same PRODUCTS instance on every call rather than a copy.
    */
   public static List getProducts() {
      return PRODUCTS;
   }
}
