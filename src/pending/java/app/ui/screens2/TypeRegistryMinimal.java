package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.support.EncoderSupport;

/**
 * Sets up its tagged field maps when the class loads; every call to
 * {@link #mustAddUnsupportedAspect(Object, Object)} throws.
 */
public final class TypeRegistryMinimal implements Adapter {
   /**
    * Initialised before the static block runs, so construction cannot rely on the frozen map.
    */
   public static final TypeRegistryMinimal INSTANCE = new TypeRegistryMinimal();

   static {
      Class<FieldTag> firstType = FieldTag.class;
      // FieldTagValue(1) is wrapped once with tag 2, then frozen.
      EncoderSupport.freeze(EncoderSupport.tagMap(FieldTag.class,
            EncoderSupport.withTag(EncoderSupport.tagMap(firstType, new FieldTagValue(1)), 2)));
   }

   /**
    * Never returns normally. required is not read.
    */
   @Override
   public void mustAddUnsupportedAspect(Object type, Object required) {
      throw EncoderSupport.unsupportedType(type);
   }
}
