// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

public final class TypeChainRule1 implements app.proto.descriptor.EncodingAdapter {
    public static final TypeChainRule1 INSTANCE = new TypeChainRule1();

    static {
        // Registers once, at class initialization, a four-level chain: TagDescriptor(1), each
        // level annotated with TagAnnotation and wrapped with tags 2, 3, 4.
        Registry.ExceptionHelpers.register(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                new TagDescriptor(1)), 2)), 3)), 4)));
    }

    @Override
    public void write(final Object obj, final Object target) {
        // write always throws, so this adapter cannot encode a value.
        throw Registry.ExceptionHelpers.unsupported(obj);
    }
}
