// Library copy (stays out of the build): coil's UriKeyer (android.resource URIs keyed with the night-mode bits).
package app.filter

import android.content.res.Configuration
import android.net.Uri
import loading.RequestContext

class UriCacheKeyFactory: CacheKeyFactory {
		override fun getCacheKey(data: Any, request: RequestContext): String {
			// Non-Uri data fails this cast, and null data fails on the next line.
			data as Uri?
			if (data!!.scheme == "android.resource") {
				val uriString = data.toString()
				val configuration: Configuration = request.context.resources.configuration
				// the night mode bits keep day and night resources apart
				return "$uriString-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
			} else {
				// Other schemes key on the URI string alone, whatever the configuration.
				return data.toString()
			}
		}

	}
