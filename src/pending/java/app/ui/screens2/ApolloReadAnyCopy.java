package app.ui.screens2;

// LIBRARY COPY, stays out of the build: Apollo's com.apollographql.apollo.api.json.JsonReaders.readAny
// (-JsonReaders.kt: reads the next JSON value recursively, arrays as lists, objects as LinkedHashMaps,
// numbers via nextInt/nextLong/nextDouble/nextNumber), moved here unchanged from JsonValueReader.java, whose
// own part (BordoWizardActions, ConfirmButtons) stays there. The app uses the real Apollo 4 runtime.

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
public abstract class ApolloReadAnyCopy {

    // Reads the next value recursively: arrays become lists, objects become maps.
    public static final Object readValue(h7.e_2 jsonReader) {
        // The switch relies on ordinal values, so it depends on the order of d_2's constants.
        h7.d_2 peek = jsonReader.peek();
        switch (peek.ordinal()) {
            // Recursion adds one stack level per nested array or object. Very deep input can end
            // in StackOverflowError.
            case 0:
                ArrayList result$iv$iv$iv = new ArrayList();
                jsonReader.n();
                while (jsonReader.hasNext()) {
                    result$iv$iv$iv.add(readValue(jsonReader));
                }
                jsonReader.m();
                return result$iv$iv$iv;
            case 2:
                Map map$iv$iv$iv = new LinkedHashMap();
                jsonReader.l();
                while (jsonReader.hasNext()) {
                    // LinkedHashMap keeps key order. A repeated key overwrites the earlier value
                    // but keeps its first position.
                    map$iv$iv$iv.put(jsonReader.o0(), readValue(jsonReader));
                }
                jsonReader.p();
                return map$iv$iv$iv;
            case 5:
                return jsonReader.u();
            case 6:
            case 7:
                // Tries each number reader in turn until one succeeds.
                try {
                    return jsonReader.A0();
                } catch (Exception unused) {
                    try {
                        return jsonReader.X();
                    } catch (Exception unused2) {
                        try {
                            return jsonReader.P();
                        } catch (Exception unused3) {
                            return jsonReader.Q();
                        }
                    }
                }
            case 8:
                return jsonReader.r0();
            // The null token is consumed, so lists and maps can hold null entries.
            case 9:
                jsonReader.w0();
                return null;
            // Ordinals 1, 3, 4 and anything above 9 land here.
            default:
                throw new IllegalStateException(("unknown token " + peek).toString());
        }
    }
}
