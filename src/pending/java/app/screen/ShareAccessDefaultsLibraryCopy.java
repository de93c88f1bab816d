package app.screen;

import androidx.compose.runtime.W0_2;
import functions.Function0;
import com.google.android.gms.maps.GoogleMapOptions;
import maps.CameraPositionState;
import maps.MapDefaults;
import app.ralsarix.ui.AppColors;
import material.AppShapes;
import app.ralsarix.ui.AppTypography;
import saving.StateSaver;
import tokens.TypographyTokens;
import units.Padding;

// LIBRARY COPY, stays out of the build: the variants of the R8-merged factory group ShareAccessDefaults that are
// library CompositionLocal defaults and remember initializers (lines moved unchanged from ShareAccessDefaults.java;
// nothing in either tree constructs these variants):
//  - 5: maps-compose rememberCameraPositionState's initializer (CameraPositionState() under its Saver);
//  - 6: maps-compose GoogleMap's default googleMapOptionsFactory ({ GoogleMapOptions() });
//  - 12: compose-ui LocalWindowInfo's default (noLocalProvidedFor("LocalWindowInfo"));
//  - 14: material3 LocalColorScheme's default (ColorSchemeKt: lightColorScheme());
//  - 15: material3 LocalTonalElevationEnabled's default (ColorSchemeKt: true);
//  - 20: material3 LocalMinimumInteractiveComponentSize's default (48.dp);
//  - 24: material3 LocalShapes' default (ShapesKt: Shapes());
//  - 25: material3 LocalAbsoluteTonalElevation's default (SurfaceKt: 0.dp);
//  - 27: material3 LocalTypography's default (TypographyKt: Typography() from the typescale tokens).
public final class ShareAccessDefaultsLibraryCopy implements Function0 {
    public final int variant;

    public ShareAccessDefaultsLibraryCopy(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 5:
                {
                    // reading the field makes sure its class is initialized first
                    StateSaver saver = CameraPositionState.SAVER;
                    return MapDefaults.create();
                }
            case 6:
                return new GoogleMapOptions();
            case 12:
                // This variant supplies no value: invoking it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
            case 14:
                return AppColors.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                        15);
            case 15:
                {
                    W0_2 colors = AppColors.local;
                    return Boolean.TRUE;
                }
            case 20:
                return new Padding(48);
            case 24:
                return new AppShapes(null, null, null, 31);
            case 25:
                return new Padding(0);
            case 27:
                return new AppTypography(TypographyTokens.displayLarge, TypographyTokens.displayMedium, TypographyTokens.displaySmall,
                        TypographyTokens.headlineLarge, TypographyTokens.headlineMedium, TypographyTokens.headlineSmall,
                        TypographyTokens.titleLarge, TypographyTokens.titleMedium, TypographyTokens.titleSmall,
                        TypographyTokens.bodyLarge, TypographyTokens.bodyMedium, TypographyTokens.bodySmall,
                        TypographyTokens.labelLarge, TypographyTokens.labelMedium, TypographyTokens.labelSmall);
            default:
                return null;
        }
    }
}
