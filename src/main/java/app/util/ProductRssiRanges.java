/*
 * Gives the user-adjustable RSSI bounds for each listed product, with a fallback range kept
 * separately. Every pair puts the lower bound first, so each range is a negative window; for
 * example, SmartX8078 spans -86 to -47, which is 39 units wide.
 */
package app.util;

import com.bravenex.ralsarix.core.dto.UserAdjustableRSSIRange;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class ProductRssiRanges {
   /**
    * Equals the RalsaRix entry, -100 to -50.
    */
   public static final UserAdjustableRSSIRange defaultRange = new UserAdjustableRSSIRange(-100, -50);
   /**
    * Typed as Object, so callers cast it to a Map keyed by the product singletons; the
    * SmartX6500A, 6000A and 6000AFP entries share -105 to -75, the lowest floor here.
    */
   public static final Object rangesByProduct = MapsKt.mapOf(
      new Pair[]{
         new Pair(
            XLProduct.RalsaRix.INSTANCE,
            new UserAdjustableRSSIRange(-100, -50)
         ),
         new Pair(
            XLProduct.Cylinder.INSTANCE,
            new UserAdjustableRSSIRange(-100, -40)
         ),
         new Pair(
            XLProduct.SmartX6500A.INSTANCE,
            new UserAdjustableRSSIRange(-105, -75)
         ),
         new Pair(
            XLProduct.SmartX6000A.INSTANCE,
            new UserAdjustableRSSIRange(-105, -75)
         ),
         new Pair(
            XLProduct.SmartX6000AFP.INSTANCE,
            new UserAdjustableRSSIRange(-105, -75)
         ),
         new Pair(
            XLProduct.SmartX770A.INSTANCE,
            new UserAdjustableRSSIRange(-96, -64)
         ),
         new Pair(
            XLProduct.SmartX7940.INSTANCE,
            new UserAdjustableRSSIRange(-94, -55)
         ),
         new Pair(
            XLProduct.SmartX8078.INSTANCE,
            new UserAdjustableRSSIRange(-86, -47)
         )
      }
   );
}
