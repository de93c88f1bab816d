// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import app.common.ExceptionHelpers;
import app.proto.descriptor.Adapter;
import java.util.Collections;
import java.util.HashMap;

/**
 * An Adapter whose accept always throws, using the exception that ExceptionHelpers.unsupported
 * builds from the value. Its static initializer builds a nested chain of entries keyed by class.
 */
public final class ClassKeyedMap2 implements Adapter {
   /**
    * A single shared instance; the class has no state of its own.
    */
   public static final ClassKeyedMap2 INSTANCE = new ClassKeyedMap2();

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionHelpers.unsupported(value);
   }

   static {
      // All ten keys are the same ChainTarget.class, so the chain's levels differ only in their
      // depth numbers.
      Class<ChainTarget> key10 = ChainTarget.class;
      Class<ChainTarget> key9 = ChainTarget.class;
      Class<ChainTarget> key8 = ChainTarget.class;
      Class<ChainTarget> key7 = ChainTarget.class;
      Class<ChainTarget> key6 = ChainTarget.class;
      Class<ChainTarget> key5 = ChainTarget.class;
      Class<ChainTarget> key4 = ChainTarget.class;
      Class<ChainTarget> key3 = ChainTarget.class;
      Class<ChainTarget> key2 = ChainTarget.class;
      Class<ChainTarget> key1 = ChainTarget.class;
      // The innermost entry maps key1 to ProtobufAnnotation(1). Each outer level wraps the one
      // below with chain and a number that rises from 2 to 11, and the outermost level is keyed by
      // ChainTarget.class.
      HashMap entries = ExceptionHelpers.entry(ChainTarget.class, ExceptionHelpers.chain(ExceptionHelpers.entry(key10, ExceptionHelpers.chain(ExceptionHelpers.entry(key9, ExceptionHelpers.chain(ExceptionHelpers.entry(key8, ExceptionHelpers.chain(ExceptionHelpers.entry(key7, ExceptionHelpers.chain(ExceptionHelpers.entry(key6, ExceptionHelpers.chain(ExceptionHelpers.entry(key5, ExceptionHelpers.chain(ExceptionHelpers.entry(key4, ExceptionHelpers.chain(ExceptionHelpers.entry(key3, ExceptionHelpers.chain(ExceptionHelpers.entry(key2, ExceptionHelpers.chain(ExceptionHelpers.entry(key1, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
      Collections.unmodifiableMap(new HashMap<>(entries));
   }
}
