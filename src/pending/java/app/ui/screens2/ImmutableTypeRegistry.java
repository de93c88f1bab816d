/*
 * Provides one shared Adapter instance whose class initialization builds nested FieldTag tag maps.
 * The main chain starts from FieldTagValue(1) and alternates tagMap and withTag ten times,
 * applying tags 2 to 11 from the inside out, then ends in an outer FieldTag map. That result is
 * copied into an unmodifiable map, while the map passed to freeze holds FieldTagValue(12) alone.
 */
package app.ui.screens2;

import java.util.Collections;
import java.util.HashMap;

import app.proto.descriptor.Adapter;
import app.support.EncoderSupport;

/**
 * Sets up its tagged field maps when the class loads; every call to
 * {@link #mustAddUnsupportedAspect(Object, Object)} throws.
 */
public final class ImmutableTypeRegistry implements Adapter {
   /**
    * Created before the static block runs, since static initializers run in textual order.
    */
   public static final ImmutableTypeRegistry INSTANCE = new ImmutableTypeRegistry();

   static {
      // All ten locals refer to FieldTag.class; firstType is used innermost and tenthType
      // outermost.
      Class<FieldTag> firstType = FieldTag.class;
      Class<FieldTag> secondType = FieldTag.class;
      Class<FieldTag> thirdType = FieldTag.class;
      Class<FieldTag> fourthType = FieldTag.class;
      Class<FieldTag> fifthType = FieldTag.class;
      Class<FieldTag> sixthType = FieldTag.class;
      Class<FieldTag> seventhType = FieldTag.class;
      Class<FieldTag> eighthType = FieldTag.class;
      Class<FieldTag> ninthType = FieldTag.class;
      Class<FieldTag> tenthType = FieldTag.class;
      HashMap map = EncoderSupport.tagMap(FieldTag.class,
            EncoderSupport.withTag(EncoderSupport.tagMap(tenthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(ninthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(eighthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(seventhType,
            EncoderSupport.withTag(EncoderSupport.tagMap(sixthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(fifthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(fourthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(thirdType,
            EncoderSupport.withTag(EncoderSupport.tagMap(secondType,
            EncoderSupport.withTag(EncoderSupport.tagMap(firstType, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
            9)), 10)), 11));
      Collections.unmodifiableMap(new HashMap<>(map));
      EncoderSupport.freeze(EncoderSupport.tagMap(FieldTag.class, new FieldTagValue(12)));
   }

   @Override
   public void mustAddUnsupportedAspect(Object type, Object required) {
      // The thrown exception is built by unsupportedType from type alone.
      throw EncoderSupport.unsupportedType(type);
   }
}
