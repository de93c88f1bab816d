// Library copy (stays out of the build): coil.size (SizeResolver / RealSizeResolver / Dimension; README: src/app/dimension/)
package app.dimension;

import app.imaging2.ImagingContext;

public final class ConstantDimensionResolver implements DimensionResolver {
    @Override // app.dimension.DimensionResolver
    public final Object resolve(ImagingContext context) {
        return Size2.Unspecified;
    }

    @Override
    public final int hashCode() {
        return Size2.Unspecified.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal, matching the constant hashCode, since both resolve to
        // Size2.Unspecified.
        return this == other || ((other instanceof ConstantDimensionResolver) && Size2.Unspecified.equals(Size2.Unspecified));
    }
}
