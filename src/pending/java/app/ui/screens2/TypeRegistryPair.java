package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.support.EncoderSupport;

/**
 * Sets up its tagged field maps when the class loads; every call to
 * {@link #mustAddUnsupportedAspect(Object, Object)} throws.
 */
public final class TypeRegistryPair implements Adapter {
   /**
    * Initialised before the static block runs, so construction cannot rely on the frozen map.
    */
   public static final TypeRegistryPair INSTANCE = new TypeRegistryPair();

   static {
      Class<FieldTag> firstType = FieldTag.class;
      Class<FieldTag> secondType = FieldTag.class;
      // FieldTagValue(1) sits innermost, with tags 2 and 3 added outward. Only the outer map is
      // frozen.
      EncoderSupport.freeze(EncoderSupport.tagMap(FieldTag.class,
            EncoderSupport.withTag(EncoderSupport.tagMap(secondType,
            EncoderSupport.withTag(EncoderSupport.tagMap(firstType, new FieldTagValue(1)), 2)), 3)));
   }

   /**
    * Never returns normally. required is not read.
    */
   @Override
   public void mustAddUnsupportedAspect(Object type, Object required) {
      throw EncoderSupport.unsupportedType(type);
   }
}
