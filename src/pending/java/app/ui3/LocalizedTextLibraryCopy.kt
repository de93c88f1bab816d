package app.ui3

// Library copy (stays out of the build): ui-text's createFontFamilyResolver(context), FontFamilyResolverImpl
// over AndroidFontLoader and AndroidFontResolveInterceptor (the font-weight adjustment read on API 31 and up);
// moved here unchanged from LocalizedText, whose own part (LocalizedTextView) is built.

import android.content.Context
import android.os.Build
import app.fonts.AssetFontLoader
import app.ui.font.Cfg
import app.ui.font.FontScaleHelper
import app.ui.font.Holder

object LocalizedTextLibraryCopy {

    @JvmStatic
    fun createLocaleConfig(context: Context): Cfg {
        // The font-scale adjustment is read only on API 31 and up. Older releases get 0.
        return Cfg(AssetFontLoader(context, 2), Holder(if (Build.VERSION.SDK_INT >= 31) FontScaleHelper.instance.adjustment(context) else 0))
    }
}
