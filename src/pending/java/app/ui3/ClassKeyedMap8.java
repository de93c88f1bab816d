// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.ExceptionHelpers;
import app.proto.descriptor.Adapter;
import java.util.HashMap;

public final class ClassKeyedMap8 implements Adapter {
   public static final ClassKeyedMap8 INSTANCE = new ClassKeyedMap8();

   @Override
   public final void accept(Object value, Object context) {
      // Always throws the exception ExceptionHelpers.unsupported builds from value. The context
      // argument is ignored.
      throw ExceptionHelpers.unsupported(value);
   }

   static {
      Class<ChainTarget> key2 = ChainTarget.class;
      Class<ChainTarget> key1 = ChainTarget.class;
      // Three nested entries, all keyed by ChainTarget.class, with chain indices 2 and 3 from the
      // innermost outward.
      HashMap entries = ExceptionHelpers.entry(ChainTarget.class, ExceptionHelpers.chain(ExceptionHelpers.entry(key2, ExceptionHelpers.chain(ExceptionHelpers.entry(key1, new ProtobufAnnotation(1)), 2)), 3));
      ExceptionHelpers.register(entries);
   }
}
