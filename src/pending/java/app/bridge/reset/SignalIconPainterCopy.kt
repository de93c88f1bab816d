package app.bridge.reset

// LIBRARY COPY, stays out of the build: compose-ui's androidx.compose.ui.res.painterResource(id)
// (PainterResources_androidKt: loadVectorResource -> ImageVectorCache / vectorResource parsing the
// drawable XML, remembered per id, Resources, theme and configuration, then rememberVectorPainter),
// inlined by the minifier into drawSignalIcon. Lines moved unchanged from BridgeDetailsComposables.kt;
// drawSignalIcon now calls painterResource through app.res.ComposerPainters.
import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.screens2.Q3_2
import app.ui.screens2.S3_2
import org.xmlpull.v1.XmlPullParserException

fun signalIconPainter(
    resId: Int,
    composer: androidx.compose.runtime.n_2,
): Any {
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        val res = Q3_2.a(composer)
        val theme = context.theme
        val config = res.configuration
        val resourcesChanged = composer.f(resId) or composer.h(res) or composer.h(theme)
        val invalid = composer.h(config) or resourcesChanged
        var vector = composer.M()
        val empty = androidx.compose.runtime.k_2.a
        // The parsed vector is reused until the resource id, the Resources, the theme or the
        // configuration changes. Otherwise the XML is parsed only on first composition.
        if (invalid || vector === empty) {
            val value = TypedValue()
            // Resolving references fills changingConfigurations, which is passed to the vector
            // build below.
            res.getValue(resId, value, true)
            val xml = res.getXml(resId)
            // Skip ahead to the first start tag (2) or the end of the document (1)
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            // A resource without any root element cannot be built into a vector, so this fails
            // loudly instead of drawing nothing.
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            vector = S3_2.b(theme, res, xml, value.changingConfigurations).a
            composer.k0(vector)
        }
        val painter = T0.b_2.c(vector as T0.f_2, composer)
        return painter
}
