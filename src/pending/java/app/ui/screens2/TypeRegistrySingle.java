package app.ui.screens2;

import app.proto.descriptor.Adapter;
import app.support.EncoderSupport;

/**
 * Sets up its tagged field map when the class loads; every call to
 * {@link #mustAddUnsupportedAspect(Object, Object)} throws.
 */
public final class TypeRegistrySingle implements Adapter {
   /**
    * Initialised before the static block runs, so construction cannot rely on the frozen map.
    */
   public static final TypeRegistrySingle INSTANCE = new TypeRegistrySingle();

   static {
      // No tags are added; only FieldTagValue(1) is frozen.
      EncoderSupport.freeze(EncoderSupport.tagMap(FieldTag.class, new FieldTagValue(1)));
   }

   /**
    * Never returns normally. required is not read.
    */
   @Override
   public void mustAddUnsupportedAspect(Object type, Object required) {
      throw EncoderSupport.unsupportedType(type);
   }
}
