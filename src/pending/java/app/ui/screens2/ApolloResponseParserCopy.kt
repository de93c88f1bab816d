/*
 * Reads one GraphQL response object from a JsonReader into an ApiResponse. It takes the "data",
 * "errors" and "extensions" members in whatever order they appear and skips any other member. For
 * "data", it first runs operation.execute into a JsonBuffer and collects the names whose value is
 * false; these go, with a copy of the adapters and with fragmentIds, to the response adapter that
 * reads the data. Each error object becomes a GraphqlError with its message, locations, path,
 * extensions and any other keys. The reader must sit on the object's opening brace and is left
 * just after its closing brace.
 */
package app.ui.screens2

// LIBRARY COPY, stays out of the build: Apollo's com.apollographql.apollo.api.internal.ResponseParser.parse
// (reads "data", "errors" with locations/path/extensions/non-standard fields, and "extensions" of one
// response into an ApolloResponse), moved here unchanged from ScreenContent.kt, whose own part (QrScanScreen,
// HandsfreeDialog, ProductScreen) stays there. The app uses the real Apollo 4 runtime.

import app.graphql.model.Adapters
import app.graphql.model.ApiResponse
import app.graphql.model.CustomScalarAdapters
import graphql.ExecutionContext
import app.graphql.model.GraphqlError
import app.graphql.model.Operation
import json.JsonBuffer
import com.apollographql.apollo.api.json.JsonReader
import ipcam.device.SourceLocation
import java.util.UUID

fun <D : Operation.Data> readResponse(
    reader: JsonReader,
    operation: Operation<D>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    fragmentIds: Set<*>?,
): ApiResponse<D> {
    // A key that appears twice overwrites what its first occurrence set, since each branch assigns
    // rather than merges.
    reader.beginObject()
    // All three stay null while their key is absent, and at the end only extensions gets a default
    // (an empty map), so a response without "data" or "errors" returns null for them.
    var data: D? = null
    var errors: List<GraphqlError>? = null
    var extensions: Map<String, Any?>? = null
    while (reader.hasNext()) {
        when (reader.nextName()) {
            "data" -> {
                // Wrapping whatever operation.execute writes in one object makes the buffer's
                // value a map keyed by name, which is cast below.
                val buffer = JsonBuffer().apply {
                    beginObject()
                    operation.execute(this, customScalarAdapters)
                    endObject()
                }
                // check throws IllegalStateException unless the buffer reports done, before its
                // value is cast and read.
                check(buffer.done)
                // names of the variables whose value is false
                val hasErrors = (buffer.value as Map<String, Any?>).filter { it.value == false }.keys
                // Example: a buffered map {"a": false, "b": true, "c": null} gives the set {"a"},
                // since only values equal to false are kept. The adapters map is copied into a new
                // LinkedHashMap, so the CustomScalarAdapters handed to fromJson does not share the
                // caller's map.
                data = Adapters.responseAdapterFor<D>(operation.responseType)
                    .fromJson(reader, CustomScalarAdapters(LinkedHashMap(customScalarAdapters.adapters), hasErrors, fragmentIds))
            }
            "errors" -> {
                // An explicit JSON null yields an empty list, while a missing "errors" key leaves
                // errors null.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull()
                    errors = emptyList()
                } else {
                    reader.beginArray()
                    errors = mutableListOf<GraphqlError>().apply {
                        while (reader.hasNext()) {
                            reader.beginObject()
                            // Stays empty when the error has no "message" or when nextString
                            // returns null.
                            var message: String = ""

                            // Each of these stays null when its key is missing or, for locations
                            // and path, when the value is JSON null.
                            var locations: MutableList<SourceLocation>? = null
                            var path: MutableList<Any>? = null
                            var myExtensions: Map<String, Any?>? = null
                            var nonStandardFields: MutableMap<String, Any?>? = null
                            while (reader.hasNext()) {
                                when (val name = reader.nextName()) {
                                    "message" -> message = reader.nextString() ?: ""
                                    "locations" -> {
                                        if (reader.peek() == JsonReader.Token.NULL) {
                                            reader.nextNull()
                                            locations = null
                                        } else {
                                            locations = mutableListOf()
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                reader.beginObject()
                                                // A location that lacks "line" or "column" keeps -1
                                                // for it, and any other key inside a location is
                                                // skipped.
                                                var line = -1
                                                var column = -1
                                                while (reader.hasNext()) {
                                                    when (reader.nextName()) {
                                                        "line" -> line = reader.nextInt()
                                                        "column" -> column = reader.nextInt()
                                                        else -> reader.skipValue()
                                                    }
                                                }
                                                reader.endObject()
                                                locations.add(SourceLocation(line = line, column = column))
                                            }
                                            reader.endArray()
                                        }
                                    }
                                    "path" -> {
                                        if (reader.peek() == JsonReader.Token.NULL) {
                                            reader.nextNull()
                                            path = null
                                        } else {
                                            val pathElements = mutableListOf<Any>()
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                // tokens 6 and 7 are numeric path indices, everything else a field name
                                                val ordinal = reader.peek().ordinal
                                                // Elements keep their array order; tokens with
                                                // ordinal 6 or 7 are read with nextInt and all
                                                // others with nextString()!!, which throws
                                                // NullPointerException if nextString returns null.
                                                if (ordinal != 6 && ordinal != 7) {
                                                    pathElements.add(reader.nextString()!!)
                                                } else {
                                                    pathElements.add(reader.nextInt())
                                                }
                                            }
                                            reader.endArray()
                                            path = pathElements
                                        }
                                    }
                                    "extensions" -> myExtensions = readValue(reader) as? Map<String, Any?>
                                    else -> {
                                        // The map is created on the first unrecognized key only,
                                        // so it stays null when every key is standard; a repeated
                                        // key keeps its last value.
                                        if (nonStandardFields == null) {
                                            nonStandardFields = mutableMapOf()
                                        }
                                        nonStandardFields.put(name, readValue(reader))
                                    }
                                }
                            }
                            reader.endObject()
                            // One GraphqlError is added per error object, in array order.
                            add(GraphqlError(message, locations, path, myExtensions, nonStandardFields))
                        }
                    }
                    reader.endArray()
                }
            }
            "extensions" -> {
                // as? yields null when readValue returns anything but a Map, and the return then
                // puts an empty map in its place.
                extensions = readValue(reader) as? Map<String, Any?>
            }
            else -> {
                // skipValue consumes the whole value, nested objects and arrays included, so the
                // loop resumes at the next member name.
                reader.skipValue()
            }
        }
    }
    // Consumes the closing brace; without it the reader would stay inside the response object.
    reader.endObject()

    // A null requestUuid gets a fresh random UUID, so each call made without one gets its own id.
    return ApiResponse(
        requestUuid = requestUuid ?: UUID.randomUUID(),
        operation = operation,
        data = data,
        errors = errors,
        null,
        extensions = extensions ?: emptyMap<String, Any?>(),
        executionContext = ExecutionContext.Empty,
        false,
    )
}
