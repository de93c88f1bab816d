// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.ExceptionHelpers;
import app.proto.descriptor.Adapter;
import java.util.HashMap;

public final class ClassKeyedMap6 implements Adapter {
   public static final ClassKeyedMap6 INSTANCE = new ClassKeyedMap6();

   @Override
   public final void accept(Object value, Object context) {
      // Always throws the exception ExceptionHelpers.unsupported builds from value.
      throw ExceptionHelpers.unsupported(value);
   }

   static {
      // One entry with no chain: ChainTarget.class maps straight to ProtobufAnnotation(1).
      HashMap entries = ExceptionHelpers.entry(ChainTarget.class, new ProtobufAnnotation(1));
      ExceptionHelpers.register(entries);
   }
}
