// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

/**
 * Stateless encoding adapter whose class initialization registers a nested tag descriptor.
 */
public final class TypeChainRule8 implements app.proto.descriptor.EncodingAdapter {
    /**
     * One shared instance is enough, since the adapter holds no fields.
     */
    public static final TypeChainRule8 INSTANCE = new TypeChainRule8();

    static {
        // Runs once, at class initialization. TagDescriptor(1) is annotated and wrapped by withTag
        // with tags 2 through 5 in turn, and the outer annotated result goes to register.
        Registry.ExceptionHelpers.register(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                Registry.ExceptionHelpers.withTag(Registry.ExceptionHelpers.annotate(TagAnnotation.class,
                new TagDescriptor(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void write(final Object obj, final Object target) {
        // write never completes normally; it throws whatever unsupported builds for obj.
        throw Registry.ExceptionHelpers.unsupported(obj);
    }
}
