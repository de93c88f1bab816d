/*
 * Holds one shared Adapter. When the class loads, it freezes a FieldTag map nested three levels
 * deep around FieldTagValue(1), with withTag applying tags 2 to 4 from the inside out.
 */
package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.support.EncoderSupport;

/**
 * Sets up its tagged field maps when the class loads; every call to
 * {@link #mustAddUnsupportedAspect(Object, Object)} throws.
 */
public final class TypeRegistryThree implements Adapter {
   /**
    * Created before the static block, as static initializers run in textual order.
    */
   public static final TypeRegistryThree INSTANCE = new TypeRegistryThree();

   static {
      Class<FieldTag> firstType = FieldTag.class;
      Class<FieldTag> secondType = FieldTag.class;
      Class<FieldTag> thirdType = FieldTag.class;
      EncoderSupport.freeze(EncoderSupport.tagMap(FieldTag.class,
            EncoderSupport.withTag(EncoderSupport.tagMap(thirdType,
            EncoderSupport.withTag(EncoderSupport.tagMap(secondType,
            EncoderSupport.withTag(EncoderSupport.tagMap(firstType, new FieldTagValue(1)), 2)), 3)), 4)));
   }

   @Override
   public void mustAddUnsupportedAspect(Object type, Object required) {
      // Throws the exception built from type.
      throw EncoderSupport.unsupportedType(type);
   }
}
