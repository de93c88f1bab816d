// Library copy (stays out of the build): coil-network's CacheResponse lazy cacheControl/contentType (header parsing).
package app.network;

import Vd.t_2;

import app.ui.screens2.DialogMediaTypeKt;
import app.ui.screens2.HeaderParser;

import java.util.regex.Pattern;

import rd.Function0;

/**
 * Computes a value from a CacheKeyFactory's headers. caseIndex 0 parses all the headers with
 * HeaderParser, and any other value derives the media type from Content-Type.
 */
public final class ResponseSource implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ CacheKeyFactory factory;

    public /* synthetic */ ResponseSource(CacheKeyFactory cacheKeyFactory, int n) {
        this.caseIndex = n;
        this.factory = cacheKeyFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return this.parseHeaders();

            default: return this.contentType();
        }
    }

    /**
     * Returns null in two cases: when b gives null for Content-Type, and when parseMediaType
     * rejects the value with IllegalArgumentException. So a malformed header yields null instead
     * of an exception.
     */
    public final Object contentType() {
        String string = this.factory.headers.b("Content-Type");
        if (string == null) {
            return null;
        }

        Pattern pattern = t_2.c;
        try {
            return DialogMediaTypeKt.parseMediaType(string);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Passes the whole header set to HeaderParser.parse and returns its result as is.
     */
    public final Object parseHeaders() {
        Vd.c_2 companion = Vd.c_2.n;
        return HeaderParser.parse(this.factory.headers);
    }
}
