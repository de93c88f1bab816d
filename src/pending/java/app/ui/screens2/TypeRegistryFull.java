/*
 * Holds one shared Adapter. When the class loads, it freezes a FieldTag map built by alternating
 * tagMap and withTag six times around FieldTagValue(1), applying tags 2 to 7 from the inside out.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.support.EncoderSupport;

/**
 * Sets up its tagged field maps when the class loads; every call to
 * {@link #mustAddUnsupportedAspect(Object, Object)} throws.
 */
public final class TypeRegistryFull implements Adapter {
   /**
    * Created before the static block, as static initializers run in textual order.
    */
   public static final TypeRegistryFull INSTANCE = new TypeRegistryFull();

   static {
      Class<FieldTag> firstType = FieldTag.class;
      Class<FieldTag> secondType = FieldTag.class;
      Class<FieldTag> thirdType = FieldTag.class;
      Class<FieldTag> fourthType = FieldTag.class;
      Class<FieldTag> fifthType = FieldTag.class;
      Class<FieldTag> sixthType = FieldTag.class;
      // Inside out: FieldTagValue(1), then tagMap on firstType with tag 2, and so on to sixthType
      // with tag 7. The outer FieldTag map is the one that gets frozen.
      EncoderSupport.freeze(EncoderSupport.tagMap(FieldTag.class,
            EncoderSupport.withTag(EncoderSupport.tagMap(sixthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(fifthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(fourthType,
            EncoderSupport.withTag(EncoderSupport.tagMap(thirdType,
            EncoderSupport.withTag(EncoderSupport.tagMap(secondType,
            EncoderSupport.withTag(EncoderSupport.tagMap(firstType, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public void mustAddUnsupportedAspect(Object type, Object required) {
      throw EncoderSupport.unsupportedType(type);
   }
}
