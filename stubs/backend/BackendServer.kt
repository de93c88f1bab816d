// Stand-in: a small working replacement of the app's GraphQL backend (accounts, devices, sharing and invitations,
// schedules, logs, geofences, accessories, settings, reports), on graphql-java and the JDK's HTTP server, its data in
// memory. Mails (confirmation, two-factor, password reset, PIN reset and invitations) go to standard output and to the
// outbox file given at start. What the real backend would pass on to bridges and locks over the internet
// (sendBridgeCommand) is recorded in `commands` and passed on to the bridge if it is online (`bridges`). Start: backend.BackendServer [port] [outbox file].
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.ErrorType
import graphql.GraphQLError
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLList
import graphql.schema.GraphQLTypeUtil
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.WiringFactory
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletableFuture

typealias Obj = MutableMap<String, Any?>

/** A refusal with the error code that the app reads from the error's extensions. */
class Fail(val code: String, message: String = code) : RuntimeException(message)

class BackendServer(port: Int = 0, private val outbox: File? = null) {
    val accounts = mutableListOf<Obj>()
    val devices = mutableListOf<Obj>()
    val links = mutableListOf<Obj>()
    val commands = mutableListOf<Obj>()
    val mails = mutableListOf<String>()
    val infoStream = mutableListOf<Obj>()
    private val sessions = mutableMapOf<String, Obj>()
    private val files = mutableMapOf<String, ByteArray>()
    private val persisted = mutableMapOf<String, String>()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}/graphql"

    private val graphQl = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(SchemaParser().parse(BackendSchema.SDL), wiring())
    ).defaultDataFetcherExceptionHandler(DataFetcherExceptionHandler { p ->
        val code = (p.exception as? Fail)?.code ?: "INTERNAL_SERVER_ERROR"
        CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(object : GraphQLError {
            override fun getMessage() = p.exception.message ?: code
            override fun getLocations() = null
            override fun getErrorType() = ErrorType.DataFetchingException
            override fun getPath() = p.path.toList()
            override fun getExtensions() = mapOf<String, Any>("code" to code)
        }).build())
    }).build()

    fun start(): BackendServer = apply {
        running = this
        publishFirmware()
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.start()
    }

    /**
     * The firmware list that the app reads (`/files/firmware_v2.json`, where -Dfirmware.url points it) and its image,
     * as the maker publishes them (chosen): for the code XL01030001 (the stand-in lock as a SmartX8078: `lock model
     * SmartX8078`; the default SmartX6000A has none listed), version 1.1.0.0 of component 0 type 0 (the CM's firmware)
     * for app versions from 1.0.0; the image's first line names component, type and version, filler bytes follow.
     */
    private fun publishFirmware() {
        val image = "firmware/XL0103-cm-1.1.0.0.bin"
        files[image] = "XL firmware 0/0 1.1.0.0\n".toByteArray() + ByteArray(488) { (it % 251).toByte() }
        files["firmware_v2.json"] = ("{\"XL01030001\":[{\"version_ios\":\"1.0.0\",\"version_android\":\"1.0.0\",\"components\":" +
            "[{\"component\":0,\"type\":0,\"version\":\"1.1.0.0\",\"url\":\"${url.removeSuffix("/graphql")}/files/$image\"}]}]}").toByteArray()
    }

    /** The last code mailed to this address (confirmation, two-factor, reset or PIN code). */
    fun lastCode(email: String): String? =
        mails.lastOrNull { it.startsWith("$email:") && " code " in it }?.let { Regex("code (\\S+)").find(it)?.groupValues?.get(1) }

    private class Call(val me: Obj?) {
        var unauthorized = false
    }

    private fun handle(x: HttpExchange) {
        try {
            if (x.requestMethod == "GET" && x.requestURI.path.startsWith("/files/")) {
                val bytes = files[x.requestURI.path.removePrefix("/files/")]
                x.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
                bytes?.let(x.responseBody::write)
                x.close()
                return
            }
            val body = x.requestBody.readBytes()
            val contentType = x.requestHeaders.getFirst("Content-Type").orEmpty()
            @Suppress("UNCHECKED_CAST")
            val params: Map<String, Any?> = when {
                x.requestMethod == "GET" -> x.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate { pair ->
                    val (key, value) = pair.split('=', limit = 2).map { URLDecoder.decode(it, Charsets.UTF_8) }
                    key to if (key == "variables" || key == "extensions") plain(Json.parseToJsonElement(value)) else value
                }
                contentType.startsWith("multipart/") -> multipart(contentType, body)
                else -> plain(Json.parseToJsonElement(String(body, Charsets.UTF_8))) as Map<String, Any?>
            }
            val hash = ((params["extensions"] as? Map<*, *>)?.get("persistedQuery") as? Map<*, *>)?.get("sha256Hash") as? String
            val query = params["query"] as? String ?: hash?.let(persisted::get)
                ?: return reply(x, 200, mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound"))))
            if (hash != null) persisted[hash] = query
            val token = x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val session = sessions[token.orEmpty()]?.takeIf { s -> (s["expires"] as Instant).isAfter(Instant.now()) && accounts.any { it === s["account"] } }
            val call = Call(session?.get("account") as Obj?)
            @Suppress("UNCHECKED_CAST")
            val input = ExecutionInput.newExecutionInput(query).operationName(params["operationName"] as String?)
                .variables(params["variables"] as Map<String, Any?>? ?: emptyMap()).graphQLContext(mapOf("call" to call)).build()
            val result = graphQl.execute(input).toSpecification()
            reply(x, if (call.unauthorized) 401 else 200, result)
        } catch (e: Exception) {
            reply(x, 400, mapOf("errors" to listOf(mapOf("message" to e.toString()))))
        }
    }

    private fun reply(x: HttpExchange, code: Int, body: Map<String, Any?>) {
        val bytes = json(body).toString().toByteArray()
        x.responseHeaders.add("Content-Type", "application/json")
        x.sendResponseHeaders(code, bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    /** A GraphQL multipart request: its operations, with each file part put at the variable that the map names. */
    @Suppress("UNCHECKED_CAST")
    private fun multipart(contentType: String, body: ByteArray): Map<String, Any?> {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val parts = String(body, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).associate { part ->
            val (head, content) = part.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
            Regex("name=\"([^\"]+)\"").find(head)!!.groupValues[1] to content.removeSuffix("\r\n")
        }
        fun utf8(part: String) = String(parts.getValue(part).toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        val operations = plain(Json.parseToJsonElement(utf8("operations"))) as Obj
        (plain(Json.parseToJsonElement(utf8("map"))) as Map<String, List<String>>).forEach { (part, paths) ->
            paths.forEach { path ->
                val keys = path.split('.')
                val target = keys.dropLast(1).fold(operations as Any?) { at, key -> (at as Map<*, *>)[key] } as Obj
                target[keys.last()] = parts.getValue(part).toByteArray(Charsets.ISO_8859_1)
            }
        }
        return operations
    }

    private fun mail(to: String, text: String) {
        val line = "$to: $text"
        mails += line
        outbox?.appendText(line + "\n")
        if (outbox != null) println("[backend mail] $line")
    }

    private fun code() = "%06d".format(random.nextInt(1_000_000))
    private fun id() = UUID.randomUUID().toString()
    private fun now() = Instant.now().toString()

    private fun call(env: DataFetchingEnvironment): Call = env.graphQlContext.get<Call>("call")!!
    private fun me(env: DataFetchingEnvironment): Obj = call(env).me ?: run {
        call(env).unauthorized = true
        throw Fail("UNAUTHENTICATED", "a valid access token is needed")
    }

    private fun account(email: Any?): Obj? = accounts.firstOrNull { (it["email"] as String).equals(email as String?, ignoreCase = true) }

    /** Hands out an access token (header.payload.signature, the payload carrying its expiry) and a refresh token. */
    private fun session(account: Obj): Obj {
        val expires = Instant.now().plusSeconds(3600)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = encoder.encodeToString("""{"sub":"${account["id"]}","exp":${expires.epochSecond}}""".toByteArray())
        val token = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + ".$payload." + id().replace("-", "")
        sessions[token] = mutableMapOf("account" to account, "expires" to expires)
        if (account["refreshToken"] == null) account["refreshToken"] = id()
        return mutableMapOf("accessToken" to token, "refreshToken" to account["refreshToken"], "validationCode" to null, "user" to account)
    }

    /** The device as this account sees it: its own slot, keys, permission and remote access on the lock. */
    private fun view(device: Obj, me: Obj): Obj {
        val access = entry(device, me["id"])
        return (HashMap(device) as Obj).apply {
            this["permission"] = access?.get("permission")
            this["deviceUserId"] = access?.get("deviceUserId")
            this["userAES"] = access?.get("userAES")
            this["userSecret"] = access?.get("userSecret")
            this["hasRemoteAccess"] = access?.get("hasRemoteAccess")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Obj.list(key: String): MutableList<Obj> = getOrPut(key) { mutableListOf<Obj>() } as MutableList<Obj>

    private fun entry(device: Obj, userId: Any?): Obj? = device.list("access").firstOrNull { it["id"] == userId }

    private fun mine(me: Obj) = devices.filter { entry(it, me["id"]) != null }

    private fun device(env: DataFetchingEnvironment, id: Any?, admin: Boolean = false): Obj {
        val me = me(env)
        val device = devices.firstOrNull { it["id"] == id && entry(it, me["id"]) != null } ?: throw Fail("NOT_FOUND", "no device $id")
        if (admin && entry(device, me["id"])!!["permission"] !in listOf("owner", "admin")) throw Fail("INSUFFICIENT_RIGHTS")
        return device
    }

    /** Every list of this account's devices that holds items with their own ids, and the item with this id. */
    private fun item(env: DataFetchingEnvironment, id: Any?): Pair<MutableList<Obj>, Obj> {
        val lists = mine(me(env)).flatMap { device ->
            listOf(device.list("geofences"), device.list("sharings")) + device.list("access").map { it.list("schedules") } +
                listOfNotNull(device["htpDevice"], device["mobileDevice"]).flatMap { part ->
                    listOf("fingerprints", "pinMappings", "buttonConfigs").map { (part as Obj).list(it) }
                }
        }
        return lists.firstNotNullOfOrNull { list -> list.firstOrNull { it["id"] == id }?.let { list to it } } ?: throw Fail("NOT_FOUND", "no item $id")
    }

    /** The device's part of this kind (htpDevice, or mobileDevice for Bordo6000), made on its first setting. */
    private fun part(device: Obj, type: String): Obj {
        val slot = if (type == "Bordo6000") "mobileDevice" else "htpDevice"
        @Suppress("UNCHECKED_CAST")
        val part = device.getOrPut(slot) { mutableMapOf("__typename" to type, "deviceId" to device["id"], "name" to device["name"], "serial" to device["serial"]) } as Obj
        if (part["__typename"] != type) throw Fail("WRONG_DEVICE_TYPE", "${device["id"]} is a ${part["__typename"]}")
        return part
    }

    private fun newDevice(serial: Any?, name: Any?, group: String, model: Any? = null): Obj = mutableMapOf(
        "id" to id(), "name" to name, "serial" to serial, "isAlarming" to false, "alarmState" to "off", "isCharging" to false,
        "trackingMode" to 0, "tariff" to "Basic", "activeMode" to "none", "activatedAt" to now(), "pinCodes" to mutableListOf<Obj>(),
        "hasQrCode" to false, "deviceType" to mapOf("group" to group, "features" to DEVICE_TYPE_FEATURES[model].orEmpty(), "model" to model),
        "enabledPushNotifications" to emptyList<String>(),
    ).also { devices += it }

    private fun join(device: Obj, me: Obj, permission: Any?, userId: Any?, aes: Any?, secret: Any?, schedules: List<Obj> = emptyList()): Obj {
        device.list("access").removeAll { it["id"] == me["id"] }
        device.list("access") += mutableMapOf(
            "id" to me["id"], "firstName" to me["firstName"], "lastName" to me["lastName"], "email" to me["email"], "permission" to permission,
            "deviceUserId" to userId, "deviceUsername" to null, "hasRemoteAccess" to false, "userAES" to (aes ?: ""), "userSecret" to (secret ?: ""),
            "schedules" to schedules.toMutableList(),
        )
        return view(device, me)
    }

    private fun schedules(input: Any?): MutableList<Obj> =
        (input as List<*>?).orEmpty().filterNotNull().map { (HashMap(it as Map<String, Any?>) as Obj).apply { this["id"] = id(); putIfAbsent("utcOffset", 0) } }.toMutableList()

    /** A sharing that the account takes up: it joins the device with the sharing's permission and schedules. */
    private fun accept(env: DataFetchingEnvironment, shareId: Any?, userId: Any?, keys: Map<*, *>?, scheduleIds: List<*>?): Obj {
        val me = me(env)
        val device = devices.firstOrNull { d -> d.list("sharings").any { it["id"] == shareId } } ?: throw Fail("NOT_FOUND", "no sharing $shareId")
        val sharing = device.list("sharings").first { it["id"] == shareId }
        val invited = (sharing["invitedUser"] as Map<*, *>?)?.get("email") as String?
        if (sharing["state"] != "pending" || (invited != null && !invited.equals(me["email"] as String, true))) throw Fail("SHARING_NOT_AVAILABLE")
        val schedules = sharing.list("schedules").mapIndexed { i, s -> (HashMap(s) as Obj).apply { scheduleIds?.getOrNull(i)?.let { this["deviceScheduleId"] = it } } }
        sharing["state"] = "accepted"
        sharing["accessUserId"] = me["id"]
        // A sharing for a user set up on the lock without an account hands that user's slot, keys and schedules to the account.
        val dummy = entry(device, sharing["dummyUserId"])?.also { device.list("access").remove(it) }
        return join(device, me, sharing["permission"], userId ?: dummy?.get("deviceUserId"), keys?.get("userAES") ?: dummy?.get("userAES"),
            keys?.get("userSecret") ?: dummy?.get("userSecret"), schedules.ifEmpty { dummy?.list("schedules").orEmpty() })
    }

    private fun connected(device: Obj, link: Obj): Obj = mutableMapOf(
        "id" to device["id"], "serial" to device["serial"], "name" to device["name"], "device" to device["htpDevice"], "batteryLevel" to device["batteryLevel"],
        "communicationDetails" to link.filterKeys { it in listOf("childUserId", "parentUserId", "userAES", "userSecret") },
    )

    private fun f(block: (DataFetchingEnvironment) -> Any?) = DataFetcher { block(it) }

    @Suppress("UNCHECKED_CAST")
    private fun DataFetchingEnvironment.payload(): Map<String, Any?> = getArgument<Any>("payload") as Map<String, Any?>

    private fun wiring(): RuntimeWiring {
        val mergeInto = { type: String -> f { env -> part(device(env, env.getArgument("deviceId")), type).apply { putAll(env.payload()) } } }
        val delete = f { env -> item(env, env.getArgument("id")).let { (list, item) -> list.remove(item) } }
        val update = f { env -> item(env, env.getArgument("id")).second.apply { putAll(env.payload()) } }
        val query = mapOf(
            "currentUser" to f { me(it) },
            "checkEmail" to f { env -> mapOf("available" to (account(env.getArgument("email")) == null)) },
            "validationRules" to f { VALIDATION_RULES },
            "devices" to f { env -> mine(me(env)).map { view(it, me(env)) } },
            "device" to f { env -> view(device(env, env.getArgument("id")), me(env)) },
            "checkDeviceSerialNumber" to f { env -> mapOf("available" to devices.none { it["serial"] == env.getArgument("serial") }, "tariff" to "Basic") },
            "checkQRcode" to f { env -> mapOf("available" to devices.none { it["serial"] == env.getArgument("serial") }, "tariff" to "Basic") },
            "checkUserLimit" to f { env -> mapOf("canUserBeAdded" to (device(env, env.getArgument("deviceId")).list("access").size < 255)) },
            "availableSharings" to f { env ->
                val email = me(env)["email"] as String
                devices.flatMap { d -> d.list("sharings").map { d to it } }
                    .filter { (_, s) -> s["state"] == "pending" && ((s["invitedUser"] as Map<*, *>?)?.get("email") as String?).equals(email, true) }
                    .map { (d, s) -> mapOf("id" to s["id"], "createdAt" to s["createdAt"], "device" to d) }
            },
            "collection" to f { me(it).list("collection") },
            "reports" to f { me(it).list("reports") },
            "infoStream" to f { env -> infoStream.filter { (it["email"] as String?).equals(me(env)["email"] as String, true) }.drop(env.getArgument<Int>("skip")!!).take(env.getArgument<Int>("limit")!!) },
        )
        val mutation = mapOf(
            "register" to f { env ->
                val p = env.payload()
                if (account(p["email"]) != null) throw Fail("EMAIL_ALREADY_IN_USE")
                if (!Regex(VALIDATION_RULES.getValue("email")).matches(p["email"] as String)) throw Fail("INVALID_EMAIL")
                if (p["termsOfUseAccepted"] != true) throw Fail("TERMS_NOT_ACCEPTED")
                val account = (HashMap(p) as Obj).apply {
                    putAll(mapOf("id" to id(), "emailValidated" to false, "mobileValidated" to false, "active" to true, "validationCode" to id(), "pin" to code()))
                }
                accounts += account
                mail(p["email"] as String, "confirm your e-mail address with the code ${account["pin"]}")
                account
            },
            "login" to f { env ->
                val p = env.payload()
                val account = account(p["email"]) ?: throw Fail("EMAIL_NOT_EXISTS", "unknown e-mail address")
                if (account["password"] != p["password"]) throw Fail("WRONG_PASSWORD", "wrong password")
                account["pushNotificationId"] = p["pushNotificationId"]
                if (account["emailValidated"] == true) session(account) else {
                    if (account["pin"] == null) {
                        account["validationCode"] = id()
                        account["pin"] = code()
                        mail(account["email"] as String, "confirm your log-in with the code ${account["pin"]}")
                    }
                    mapOf("validationCode" to account["validationCode"])
                }
            },
            "twoFactorLogin" to f { env ->
                val p = env.payload()
                val account = account(p["email"])
                if (account == null || account["validationCode"] != p["validationCode"] || account["pin"] != p["pin"]) emptyMap<String, Any?>() else {
                    account["emailValidated"] = true
                    account["pin"] = null
                    session(account)
                }
            },
            "resendCode" to f { env ->
                val p = env.payload()
                val account = account(p["email"])?.takeIf { it["validationCode"] == p["validationCode"] } ?: throw Fail("UNKNOWN_CODE")
                account["pin"] = code()
                mail(account["email"] as String, "confirm your log-in with the code ${account["pin"]}")
                true
            },
            "token" to f { env ->
                val account = accounts.firstOrNull { it["id"] == env.getArgument("id") } ?: throw Fail("USER_MISMATCH")
                if (account["refreshToken"] != env.getArgument("refreshToken")) throw Fail("INVALID_TOKEN")
                session(account)
            },
            "logout" to f { env -> me(env); sessions.values.removeIf { it["account"] === me(env) } },
            "resetPassword" to f { env ->
                val account = account(env.getArgument("email"))
                account?.set("resetPin", code())
                account?.let { mail(it["email"] as String, "reset your password with the security code ${it["resetPin"]}") }
                mapOf("success" to (account != null), "message" to if (account == null) "unknown e-mail address" else null)
            },
            "getPasswordResetCode" to f { env ->
                val account = account(env.getArgument("email"))?.takeIf { it["resetPin"] != null && it["resetPin"] == env.getArgument("pin") } ?: throw Fail("UNKNOWN_CODE")
                account["resetPin"] = null
                account["resetCode"] = id()
                mapOf("code" to account["resetCode"])
            },
            "resetPasswordByCode" to f { env ->
                val p = env.payload()
                val account = account(p["email"])?.takeIf { it["resetCode"] != null && it["resetCode"] == p["code"] } ?: throw Fail("UNKNOWN_CODE")
                account["resetCode"] = null
                account["password"] = p["password"]
                sessions.values.removeIf { it["account"] === account }
                true
            },
            "requestAuthCode" to f { env ->
                val me = me(env)
                me["authCode"] = code()
                mail(me["email"] as String, "${env.getArgument<String>("url")}: reset your app PIN with the code ${me["authCode"]}")
                true
            },
            "checkAuthCode" to f { env ->
                val me = me(env)
                val success = me["authCode"] != null && me["authCode"] == env.getArgument("code")
                if (success) me["authCode"] = null
                mapOf("success" to success, "message" to if (success) null else "wrong code")
            },
            "changePassword" to f { env ->
                val me = me(env)
                if (me["password"] != env.payload()["oldPassword"]) throw Fail("WRONG_PASSWORD")
                me.apply { this["password"] = env.payload()["newPassword"] }
            },
            "updateAppUser" to f { env -> me(env).apply { putAll(env.payload()) } },
            "deleteAccount" to f { env ->
                val me = me(env)
                devices.forEach { d -> d.list("access").removeAll { it["id"] == me["id"] } }
                devices.removeAll { it.list("access").isEmpty() }
                sessions.values.removeIf { it["account"] === me }
                accounts.remove(me)
            },
            "addAsOwner" to f { env ->
                val p = env.payload()
                if (devices.any { it["serial"] == p["serial"] }) throw Fail("DEVICE_ALREADY_REGISTERED")
                val device = newDevice(p["serial"], p["name"], "lock").apply { this["authCode"] = p["authCode"] }
                join(device, me(env), "owner", p["deviceUserId"], p["userAES"], p["userSecret"])
            },
            "addAsAdmin" to f { env ->
                val p = env.payload()
                val device = devices.firstOrNull { it["serial"] == p["serial"] } ?: throw Fail("NOT_FOUND", "no device ${p["serial"]}")
                if (device["authCode"] != null && device["authCode"] != p["authCode"]) throw Fail("INVALID_AUTH_CODE")
                p["name"]?.let { device["name"] = it }
                join(device, me(env), "admin", p["deviceUserId"], p["userAES"], p["userSecret"])
            },
            "addAsOwnerGeneric" to f { env ->
                val p = env.payload().mapValues { (_, v) -> if (v is String) URLDecoder.decode(v, Charsets.UTF_8) else v }
                val camera = (p["camera"] as Map<*, *>?).orEmpty().entries.associate { (k, v) -> k.toString() to (v as String?)?.let { URLDecoder.decode(it, Charsets.UTF_8) } }
                val existing = devices.firstOrNull { it["serial"] == p["DiD"] }
                if (existing != null && p["addAsAdmin"] != true) throw Fail("DEVICE_ALREADY_REGISTERED")
                val device = existing ?: newDevice(p["DiD"], p["DiD"], "camera", p["model"]).apply {
                    this["firmwareVersion"] = p["firmwareVersion"]
                    part(this, "Camera").putAll(mapOf("DiD" to p["DiD"], "notificationsEnabled" to false) + camera)
                }
                join(device, me(env), if (existing == null) "owner" else "admin", 0, null, null)
            },
            "addQrCode" to f { env -> device(env, env.getArgument("deviceId"), admin = true).apply { this["qrCode"] = env.getArgument("qrCode"); this["hasQrCode"] = true }; true },
            "removeDevice" to f { env ->
                val device = device(env, env.getArgument("id"))
                if (entry(device, me(env)["id"])!!["permission"] == "owner") {
                    devices.remove(device)
                    links.removeAll { it["parentDeviceId"] == device["id"] || it["childDeviceId"] == device["id"] }
                } else device.list("access").remove(entry(device, me(env)["id"]))
                true
            },
            "resetDevice" to f { env ->
                val device = device(env, env.getArgument("id"), admin = true)
                links.removeAll { it["parentDeviceId"] == device["id"] || it["childDeviceId"] == device["id"] }
                devices.remove(device)
            },
            // The device's name is its part's name too (the Camera fragment reads it there).
            "updateDevice" to f { env -> view(device(env, env.getArgument("id")).apply { putAll(env.payload()); env.payload()["name"]?.let { (this["htpDevice"] as Obj?)?.put("name", it) } }, me(env)) },
            "synchronizeDevice" to f { env ->
                val device = device(env, env.getArgument("id"))
                val p = env.payload()
                listOf("latitude", "longitude", "isCharging", "batteryLevel", "activeMode", "lockStateRaw", "alarmState", "trackingMode", "firmwareVersion")
                    .filter { it in p }.forEach { device[it] = p[it] }
                device["isAlarming"] = p["alarmState"] == "on"
                device["lastSyncAt"] = now()
                device["lastAppSyncAt"] = device["lastSyncAt"]
                if (p["latitude"] != null && p["longitude"] != null) {
                    device.list("positions") += mutableMapOf("id" to id(), "lat" to p["latitude"], "long" to p["longitude"], "timestamp" to device["lastSyncAt"])
                }
                view(device, me(env))
            },
            "setTrackingMode" to f { env -> device(env, env.getArgument("deviceId")).set("trackingMode", env.getArgument("trackingMode")); true },
            "updateKeylessSettings" to f { env ->
                val device = device(env, env.getArgument("deviceId"))
                @Suppress("UNCHECKED_CAST")
                device["keylessSettings"] = (device["keylessSettings"] as Map<String, Any?>?).orEmpty() + env.payload()
                true
            },
            "updatePushNotifications" to f { env -> device(env, env.getArgument("deviceId")).set("enabledPushNotifications", env.getArgument("pushNotificationIds")); true },
            "shareDevice" to f { env ->
                val p = env.payload()
                val device = device(env, p["deviceId"], admin = true)
                val sharing = (HashMap(p) as Obj).apply {
                    putAll(mapOf("id" to id(), "createdAt" to now(), "state" to "pending", "schedules" to schedules(p["schedule"]),
                        "expiresAt" to Instant.ofEpochSecond((p["validFrom"] as Int).toLong() + (p["validDuration"] as Int)).toString()))
                }
                device.list("sharings") += sharing
                sharing["id"]
            },
            "inviteUser" to f { env ->
                val p = env.payload()
                val device = device(env, p["deviceId"], admin = true)
                if (device.list("sharings").any { it["state"] == "pending" && ((it["invitedUser"] as Map<*, *>?)?.get("email") as String?).equals(p["email"] as String, true) }) throw Fail("USER_ALREADY_INVITED")
                val invited = account(p["email"])
                device.list("sharings") += mutableMapOf(
                    "id" to id(), "createdAt" to now(), "expiresAt" to Instant.now().plusSeconds(INVITATION_SECONDS).toString(), "username" to p["email"], "permission" to p["permission"], "state" to "pending",
                    "schedules" to schedules(p["schedule"]), "dummyUserId" to p["dummyUserId"],
                    "invitedUser" to mapOf("email" to p["email"], "firstName" to invited?.get("firstName"), "lastName" to invited?.get("lastName")),
                )
                val text = "${me(env)["firstName"]} ${me(env)["lastName"]} shares ${device["name"] ?: device["serial"]} with you"
                mail(p["email"] as String, text)
                // The invited user's info stream tells of the sharing, newest first.
                infoStream.add(0, mutableMapOf("id" to id(), "timestamp" to now(), "type" to "share_device", "title" to (device["name"] ?: device["serial"]), "content" to text, "email" to p["email"]))
                true
            },
            "connectDevice" to f { env -> accept(env, env.getArgument("shareId"), env.getArgument("deviceUserId"), env.getArgument("keys"), env.getArgument("deviceScheduleIds")) },
            "connectBridge" to f { env ->
                val pin = devices.flatMap { it.list("sharings") }.firstOrNull { it["id"] == env.getArgument("shareId") }?.get("pinCode")
                if (pin != null && env.getArgument<String>("pinCode") != null && pin != env.getArgument("pinCode")) throw Fail("INVALID_PIN_CODE")
                accept(env, env.getArgument("shareId"), 0, null, null)
            },
            // The invitation for the user that the owner's app created on the lock for this sharing and uploaded (its
            // slot, AES key and secret hash), for the invited account: made by the app's createInvitation as the app's
            // own invitations are (valid from two days back) and sealed in the layout parseInvitation opens (XLIv3:
            // length, invitation, CRC32, AES-CBC keyed by the SHA-256 of the code: a manual sharing's own, "0000" for an e-mail invitation).
            "getAuthPackage" to f { env ->
                val email = me(env)["email"] as String
                val device = devices.firstOrNull { d -> d.list("sharings").any { it["id"] == env.getArgument("shareId") } } ?: throw Fail("NOT_FOUND")
                val sharing = device.list("sharings").first { it["id"] == env.getArgument("shareId") }
                // A manual sharing (its code, no invited address) is for whoever holds its link and code.
                if (sharing["pinCode"] == null && !((sharing["invitedUser"] as Map<*, *>?)?.get("email") as String?).equals(email, true) && entry(device, me(env)["id"]) == null) throw Fail("NOT_FOUND")
                val user = entry(device, sharing["dummyUserId"]) ?: throw Fail("NOT_FOUND", "no user on the lock for sharing ${sharing["id"]}")
                val invitation = app.ui3.createInvitation(device["serial"] as String, app.ui3.QrCodeParser.hexToBytes(user["userAES"] as String?)!!,
                    app.ui3.QrCodeParser.hexToBytes(user["userSecret"] as String?)!!, byteArrayOf((user["deviceUserId"] as Int).toByte()),
                    Instant.now().minusSeconds(2 * 24 * 3600).toEpochMilli()).toByteArray()
                val plain = java.nio.ByteBuffer.allocate(invitation.size + 6).order(java.nio.ByteOrder.LITTLE_ENDIAN).putShort(invitation.size.toShort()).put(invitation)
                plain.putInt(java.util.zip.CRC32().apply { update(plain.array(), 0, invitation.size + 2) }.value.toInt())
                val key = java.security.MessageDigest.getInstance("SHA-256").digest(((sharing["pinCode"] as String?) ?: "0000").toByteArray()).copyOf(16)
                mapOf("data" to Base64.getEncoder().encodeToString(byteArrayOf(3) + app.ui3.aesCbc(plain.array(), key, true)!!), "tariff" to device["tariff"])
            },
            "deleteSharing" to f { env -> item(env, env.getArgument("shareId")).second.set("state", "revoked"); true },
            "createDummyUser" to f { env ->
                val p = env.payload()
                val device = device(env, p["deviceId"], admin = true)
                val user = (HashMap(p) as Obj).apply {
                    putAll(mapOf("id" to id(), "firstName" to p["deviceUsername"], "lastName" to "", "hasRemoteAccess" to false, "schedules" to schedules(p["schedule"])))
                }
                device.list("access").removeAll { it["id"] == user["id"] }
                device.list("access") += user
                user["id"]
            },
            "removeUser" to f { env -> device(env, env.payload()["deviceId"], admin = true).list("access").removeAll { it["id"] == env.payload()["appUserId"] } },
            "changeAccessLevel" to f { env ->
                val p = env.payload()
                entry(device(env, p["deviceId"], admin = true), p["appUserId"])?.set("permission", p["permission"]) ?: throw Fail("NOT_FOUND")
                true
            },
            "changeRemoteAccess" to f { env ->
                val p = env.payload()
                entry(device(env, p["deviceId"], admin = true), p["appUserId"])?.set("hasRemoteAccess", p["hasRemoteAccess"]) ?: throw Fail("NOT_FOUND")
                true
            },
            "createSchedule" to f { env ->
                val p = env.payload()
                val user = entry(device(env, p["deviceId"], admin = true), p["appUserId"]) ?: throw Fail("NOT_FOUND")
                (HashMap(p - "deviceId" - "appUserId") as Obj).apply { this["id"] = id(); putIfAbsent("utcOffset", 0) }.also { user.list("schedules") += it }
            },
            "updateSchedule" to update,
            "deleteSchedule" to delete,
            "createGeofence" to f { env ->
                val p = env.payload()
                (HashMap(p - "deviceId") as Obj).apply { this["id"] = id() }.also { device(env, p["deviceId"]).list("geofences") += it }
            },
            "updateGeofence" to update,
            "deleteGeofence" to delete,
            "createLogsRaw" to f { env ->
                val me = me(env)
                // The lock's raw log as the app read it: 12 bytes a record (seconds, user, type, command, result, lock
                // status, place), one log each, named by the account that uploaded it.
                val records = app.ui3.QrCodeParser.hexToBytes(env.getArgument<String>("logs"))!!.toList().chunked(12).filter { it.size == 12 }
                device(env, env.getArgument("deviceId")).list("logs") += records.map { record ->
                    val bytes = java.nio.ByteBuffer.wrap(record.toByteArray()).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                    val (command, status) = (bytes.get(6).toInt() and 0xFF) to bytes.getShort(9).toInt()
                    mutableMapOf(
                        "id" to id(), "timestamp" to Instant.ofEpochSecond(bytes.getInt(0).toLong()).toString(),
                        "action" to (LOG_ACTIONS[command] ?: if (command == 0) LOCK_STATES[status] ?: "Status $status" else "Command $command"),
                        "appUser" to mapOf("id" to me["id"], "firstName" to me["firstName"], "lastName" to me["lastName"]),
                    )
                }
                records.size
            },
            "createFingerprint" to f { env ->
                val p = env.payload()
                val device = device(env, p["deviceId"])
                val holder = if ((device["mobileDevice"] as Map<*, *>?)?.get("__typename") == "Bordo6000") part(device, "Bordo6000") else part(device, "FingerprintScanner")
                (HashMap(p - "deviceId") as Obj).apply { this["id"] = id() }.also { holder.list("fingerprints") += it }
            },
            "updateFingerprint" to update,
            "deleteFingerprint" to delete,
            "createPinMapping" to f { env ->
                val p = env.payload()
                (HashMap(p - "deviceId") as Obj).apply { this["id"] = id() }.also { part(device(env, p["deviceId"]), "Keypad").list("pinMappings") += it }
            },
            "updatePinMapping" to update,
            "deletePinMapping" to delete,
            "createLanlaVelPinMapping" to f { env ->
                val p = env.payload()
                (HashMap(p - "deviceId") as Obj).apply { this["id"] = id() }.also { part(device(env, p["deviceId"]), "LanlaVel").list("pinMappings") += it }
            },
            "updateLanlaVelPinMapping" to update,
            "deleteLanlaVelPinMapping" to delete,
            "createButtonConfig" to f { env ->
                val p = env.payload()
                (HashMap(p - "deviceId") as Obj).apply { this["id"] = id() }.also { part(device(env, p["deviceId"]), "RemoteControl").list("buttonConfigs") += it }
            },
            "updateButtonConfig" to update,
            "deleteButtonConfig" to delete,
            // A door lock holds all its settings, a new one its factory settings (DOOR_LOCK_SETTINGS), as the app reads them back.
            "updateDoorLock" to f { env -> part(device(env, env.getArgument("deviceId")), "DoorLock").apply { DOOR_LOCK_SETTINGS.forEach { (k, v) -> putIfAbsent(k, v) }; putAll(env.payload()) } },
            "updateDoorLockCylinder" to mergeInto("DoorLockCylinder"),
            "updateWindowDrive" to mergeInto("WindowDrive"),
            "updateKeypad" to mergeInto("Keypad"),
            "updateLanlaVel" to mergeInto("LanlaVel"),
            "updateFingerprintScanner" to mergeInto("FingerprintScanner"),
            "updateBordo6000" to mergeInto("Bordo6000"),
            "updateCamera" to mergeInto("Camera"),
            "connectAccessory" to f { env ->
                val p = env.payload()
                device(env, p["parentDeviceId"])
                device(env, p["childDeviceId"])
                links.removeAll { it["parentDeviceId"] == p["parentDeviceId"] && it["childDeviceId"] == p["childDeviceId"] }
                links += HashMap(p)
                true
            },
            "disconnectAccessory" to f { env ->
                val p = env.payload()
                device(env, p["parentDeviceId"])
                links.removeAll { it["parentDeviceId"] == p["parentDeviceId"] && it["childDeviceId"] == p["childDeviceId"] }
            },
            "sendBridgeCommand" to f { env ->
                val p = env.payload()
                val device = device(env, p["deviceId"])
                commands += mutableMapOf("at" to now(), "by" to me(env)["id"]).apply { putAll(p) }
                // A bridge online (or the bridge of a lock) answers the command; an offline one gets none.
                val bridge = bridges[device["serial"]] ?: links.firstNotNullOfOrNull { l ->
                    if (l["childDeviceId"] != device["id"]) null else bridges[devices.firstOrNull { it["id"] == l["parentDeviceId"] }?.get("serial")]
                }
                if (bridge == null) return@f mapOf("response" to null, "responseCode" to 0x2010, "responseMessage" to "BRIDGE_OFFLINE")
                val (code, response) = bridge(p["command"] as String, p["params"] as String?)
                mapOf("response" to response, "responseCode" to code, "responseMessage" to if (code == 0) "ok" else "failed")
            },
            "createCollectionEntry" to f { env -> (HashMap(env.payload()) as Obj).apply { this["id"] = id() }.also { me(env).list("collection") += it } },
            "updateCollectionEntry" to f { env ->
                (me(env).list("collection").firstOrNull { it["id"] == env.getArgument("id") } ?: throw Fail("NOT_FOUND")).apply { putAll(env.payload()) }
            },
            "deleteCollectionEntry" to f { env -> me(env).list("collection").removeAll { it["id"] == env.getArgument("id") } },
            "createReport" to f { env ->
                (HashMap(env.payload()) as Obj).apply { putAll(mapOf("id" to id(), "closed" to false, "createdAt" to now())) }.also { me(env).list("reports") += it }
            },
            "uploadImage" to f { env ->
                me(env)
                val name = id()
                files[name] = env.getArgument<ByteArray>("file")!!
                mapOf("url" to url.removeSuffix("/graphql") + "/files/$name")
            },
        )
        val deviceFields = mapOf(
            "accessUsers" to f { env ->
                val source = env.getSource<Obj>()!!
                val whereId = env.getArgument<Map<String, Any?>>("where")?.get("id_eq")
                source.list("access").filter { (env.getArgument<Boolean>("includeMe") != false || it["id"] != me(env)["id"]) && (whereId == null || it["id"] == whereId) }
            },
            "sharings" to f { env -> env.getSource<Obj>()!!.list("sharings").sortedByDescending { it["createdAt"] as String } },
            "logs" to f { env ->
                env.getSource<Obj>()!!.list("logs").sortedByDescending { it["timestamp"] as String }.drop(env.getArgument<Int>("skip")!!).take(env.getArgument<Int>("limit")!!)
            },
            "parents" to f { env ->
                links.filter { it["childDeviceId"] == env.getSource<Obj>()!!["id"] }.mapNotNull { l -> devices.firstOrNull { it["id"] == l["parentDeviceId"] }?.let { connected(it, l) } }
            },
            "children" to f { env ->
                links.filter { it["parentDeviceId"] == env.getSource<Obj>()!!["id"] }.mapNotNull { l -> devices.firstOrNull { it["id"] == l["childDeviceId"] }?.let { connected(it, l) } }
            },
            "availablePushNotifications" to f { PUSH_NOTIFICATIONS },
            "pushNotifications" to f { env -> PUSH_NOTIFICATIONS.filter { it["id"] in (env.getSource<Obj>()!!["enabledPushNotifications"] as List<*>) } },
        )
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type("Query") { it.dataFetchers(query) }
            .type("Mutation") { it.dataFetchers(mutation) }
            .type("Device") { it.dataFetchers(deviceFields) }
            .type("HtpDevice") { it.typeResolver { env -> env.schema.getObjectType(env.getObject<Map<String, Any?>>()!!["__typename"] as String) } }
        listOf("DateTime", "Date", "JSON", "JSONObject", "Upload").forEach { wiring.scalar(passThrough(it)) }
        // A field that an object does not hold reads as null, or as an empty list where the schema gives a list.
        wiring.wiringFactory(object : WiringFactory {
            override fun getDefaultDataFetcher(environment: FieldWiringEnvironment): DataFetcher<*> {
                val name = environment.fieldDefinition.name
                val empty = if (GraphQLTypeUtil.unwrapNonNull(environment.fieldType) is GraphQLList) emptyList<Any>() else null
                return f { env -> (env.getSource<Any>() as Map<*, *>)[name] ?: empty }
            }
        })
        return wiring.build()
    }

    companion object {
        /** The server that [start] started last (a run's or a job test's). */
        @Volatile @JvmStatic var running: BackendServer? = null

        /** The bridges online, by serial: each answers the commands passed on to it (the code and the answer's JSON). */
        val bridges = java.util.concurrent.ConcurrentHashMap<String, (String, String?) -> Pair<Int, String?>>()

        /** How long an invitation by e-mail stays open. */
        const val INVITATION_SECONDS = 7L * 24 * 3600

        /** The patterns that the registration and profile forms check their fields against; register checks the e-mail too. */
        val VALIDATION_RULES = mapOf(
            "city" to ".{1,60}", "countryCode" to "[A-Z]{2}", "department" to ".{0,60}", "email" to "[^@\\s]+@[^@\\s]+\\.[^@\\s]+",
            "firstName" to ".{1,60}", "function" to ".{0,60}", "lastName" to ".{1,60}", "mobile" to "\\+?[0-9 ]{6,20}",
            "phone" to "\\+?[0-9 ]{6,20}", "postalCode" to "[0-9A-Za-z -]{3,10}", "street" to ".{1,100}", "title" to ".{0,30}",
        )

        /** The backend's catalogue of device models and the features a device of that model has (the stand-in camera's, chosen). */
        val DEVICE_TYPE_FEATURES = mapOf("IPC-StandIn" to listOf("light", "alarm"))

        /** A new door lock's settings, those the app reads non-null (chosen: the app's own defaults, ConfigConstants, auto-lock off). */
        val DOOR_LOCK_SETTINGS = mapOf("acousticSignal" to 2, "doorLatch" to 0, "doorLatchHoldingTime" to 3, "doorLatchTorque" to 1,
            "drivingSpeed" to 0, "isActiveAutoLock" to false, "keyPanelConfiguration" to 0)

        /** A log's action by the command it records (the low byte of open 0x101, unlock 0x102, lock 0x103), chosen texts. */
        val LOG_ACTIONS = mapOf(1 to "Opened", 2 to "Unlocked", 3 to "Locked")

        /** A record of no command (the lock itself, e.g. its shackle pushed in) by the lock status it reports. */
        val LOCK_STATES = mapOf(1 to "Open", 3 to "Unlocked", 4 to "Locked by hand")

        /** The events a device can report by push; each device has those its owner switched on. */
        val PUSH_NOTIFICATIONS = listOf(
            mapOf("id" to "1", "name" to "Lock state changed", "event" to 1),
            mapOf("id" to "2", "name" to "Alarm", "event" to 2),
            mapOf("id" to "3", "name" to "Low battery", "event" to 3),
        )

        private fun passThrough(name: String) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
            @Deprecated("graphql-java's older form") override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
            @Deprecated("graphql-java's older form") override fun parseValue(input: Any): Any = input
            @Deprecated("graphql-java's older form") override fun parseLiteral(input: Any): Any = literal(input as Value<*>)!!
        }).build()

        private fun literal(value: Value<*>): Any? = when (value) {
            is StringValue -> value.value
            is IntValue -> value.value.toInt()
            is FloatValue -> value.value.toDouble()
            is BooleanValue -> value.isValue
            is ArrayValue -> value.values.map(::literal)
            is ObjectValue -> value.objectFields.associate { it.name to literal(it.value) }
            else -> null
        }

        fun plain(element: JsonElement): Any? = when (element) {
            is JsonNull -> null
            is JsonObject -> element.mapValuesTo(LinkedHashMap()) { plain(it.value) }
            is JsonArray -> element.map(::plain)
            is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.content.toIntOrNull()
                ?: element.content.toLongOrNull() ?: element.content.toDouble()
        }

        fun json(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
            is Iterable<*> -> JsonArray(value.map(::json))
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val outbox = File(args.getOrElse(1) { "backend-mail.txt" })
            val server = BackendServer(args.getOrNull(0)?.toInt() ?: 8080, outbox).start()
            println("Backend replacement server at ${server.url}; mails go to ${outbox.absolutePath}")
        }
    }
}
