// Library copy (stays out of the build): com.google.android.gms.fido.fido2.Fido2ApiClient
package app.fido;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import app.wear.TaggedHolder;

import builders.ClientBuilder;

import api.ClientKey;
import api.ClientOptions;
import api.ClientSettings;
import api.FidoClientBase;

public final class Fido2Client extends FidoClientBase {
	/**
	 * Shared API descriptor, built once at class load from the name "Fido.FIDO2_API", a
	 * ClientBuilder and a new ClientKey.
	 */
	public static final TaggedHolder FIDO2_API;

	static {
		ClientKey key = new ClientKey();
		FIDO2_API = new TaggedHolder(
				"Fido.FIDO2_API", new ClientBuilder(3), key);
	}

	/**
	 * Passes all five arguments unchanged to FidoClientBase.
	 */
	public Fido2Client(Context context, HiddenActivity activity, TaggedHolder api, ClientOptions options, ClientSettings settings) {
		super(context, activity, api, options, settings);
	}
}
