// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.ExceptionHelpers;
import app.proto.descriptor.Adapter;
import java.util.HashMap;

public final class ClassKeyedMap7 implements Adapter {
   public static final ClassKeyedMap7 INSTANCE = new ClassKeyedMap7();

   @Override
   public final void accept(Object value, Object context) {
      // Always throws the exception ExceptionHelpers.unsupported builds from value. The context
      // argument is ignored.
      throw ExceptionHelpers.unsupported(value);
   }

   static {
      Class<ChainTarget> key1 = ChainTarget.class;
      // Two nested entries keyed by ChainTarget.class, with a single chain index of 2.
      HashMap entries = ExceptionHelpers.entry(ChainTarget.class, ExceptionHelpers.chain(ExceptionHelpers.entry(key1, new ProtobufAnnotation(1)), 2));
      ExceptionHelpers.register(entries);
   }
}
