// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

public final class TypeChainRule5 implements app.proto.descriptor.EncodingAdapter {
    public static final TypeChainRule5 INSTANCE = new TypeChainRule5();

    static {
        // Registers once, at class initialization, a three-level chain: TagDescriptor(1), each
        // level annotated with TagAnnotation and wrapped with tags 2 and 3.
        Registry.ExceptionHelpers.register(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                new TagDescriptor(1)), 2)), 3)));
    }

    @Override
    public void write(final Object obj, final Object target) {
        // write always throws, so this adapter cannot encode a value.
        throw Registry.ExceptionHelpers.unsupported(obj);
    }
}
