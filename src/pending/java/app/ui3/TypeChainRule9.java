// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

public final class TypeChainRule9 implements app.proto.descriptor.EncodingAdapter {
    public static final TypeChainRule9 INSTANCE = new TypeChainRule9();

    static {
        // Registers a single TagAnnotation-annotated TagDescriptor(1) at class initialization.
        Registry.ExceptionHelpers.register(Registry.ExceptionHelpers.annotate(TagAnnotation.class, new TagDescriptor(1)));
    }

    @Override
    public void write(final Object obj, final Object target) {
        // write always throws.
        throw Registry.ExceptionHelpers.unsupported(obj);
    }
}
