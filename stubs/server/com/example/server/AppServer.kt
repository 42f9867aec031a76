/*
 * Registers every handler set once in the constructor, and start() then installs a dispatcher so
 * that every request MockWebServer receives runs through serve(). serve() keeps only the routes
 * with the same method and segment count. It tries first the routes with more literal segments,
 * binds each {name} segment to the request's value, and answers 401 for a non-open route when the
 * Authorization header names no issued token. A handler works through a ServerCall, which reads
 * path values, query values, headers, a JSON or multipart body and the caller's UserData. The
 * handler answers with a Reply, or throws ServerFailure, which becomes the same error body that
 * Reply.fail builds. Ids, tokens, accounts and tables live only in this object's maps, so every
 * call shares them and they last as long as the instance.
 */
package com.example.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.JarURLConnection
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Stands in for the app's REST server (Constants.SERVER_URL): an in-memory server on okhttp3
 * MockWebServer, on this machine only. Routes come from every class of this package whose name ends
 * in "Handlers" and that implements [Handlers], so each part adds its endpoints in its own file.
 * Every call but the open ones (rsa, register, login, countries, the password reset) needs the bearer
 * token that register or login handed out; the data each call keeps is held per user.
 */
class AppServer {
    val gson = Gson()
    private val web = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val ids = AtomicLong(1000)
    private val tokens = ConcurrentHashMap<String, Long>()
    private val userData = ConcurrentHashMap<Long, UserData>()

    /** The key pair whose public half GET /rsa/ hands out; passwords come encrypted with it. */
    val rsa: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val rsaKeyStoreId = nextId()

    /** Every registered account, by user id. */
    val accounts = ConcurrentHashMap<Long, ServerAccount>()

    /** Records every user can see (listings, catalogues, what one user shares with another). */
    val global = UserData()

    init {
        handlerClasses().forEach { type ->
            // A Kotlin object is its INSTANCE field; a class is made with its no-argument constructor.
            val handlers = type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null) as Handlers?
            (handlers ?: type.getDeclaredConstructor().newInstance()).register(this)
        }
    }

    /** Starts listening and gives the base URL the app is to call, ending in "/". */
    fun start(): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        web.start()
        return web.url("/").toString()
    }

    fun shutdown() = web.shutdown()

    fun nextId(): Long = ids.incrementAndGet()

    /** Adds an endpoint; [path] as Api.kt writes it, with {name} for a path segment. */
    fun route(method: String, path: String, open: Boolean = false, handle: ServerCall.() -> Reply) {
        routes += Route(method.uppercase(), segments(path), open, handle)
    }

    /** A new bearer token for [userId]. */
    fun issueToken(userId: Long): String = UUID.randomUUID().toString().also { tokens[it] = userId }

    /** The user a bearer token (with or without its "Bearer " prefix) was issued for, or null. */
    fun userOfToken(token: String): Long? = tokens[token.removePrefix("Bearer ")]

    /** The records kept for [userId]. */
    fun dataOf(userId: Long): UserData = userData.getOrPut(userId) { UserData() }

    private fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return reply(Reply.fail(400, "Bad request", ""))
        val path = url.pathSegments.filter { it.isNotEmpty() }
        val method = request.method ?: "GET"
        // A route with more fixed segments wins over one that takes a value there (org/search before org/{orgId}).
        val candidates = routes.filter { it.method == method && it.segments.size == path.size }
            .sortedByDescending { route -> route.segments.count { !it.startsWith("{") } }
        val match = candidates.firstNotNullOfOrNull { route -> route.match(path)?.let { route to it } }
            ?: return reply(Reply.fail(404, "No such endpoint: $method ${url.encodedPath}", url.encodedPath))
        val (route, params) = match
        val userId = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        if (!route.open && userId == null) return reply(Reply.fail(401, "Not authenticated", url.encodedPath))
        val call = ServerCall(this, request, params, userId)
        return reply(
            try {
                route.handle(call)
            } catch (e: ServerFailure) {
                Reply.fail(e.status, e.message ?: "", url.encodedPath)
            }
        )
    }

    // A failure's message goes out as the reason phrase too: the app shows Response.message().
    private fun reply(reply: Reply): MockResponse = if (reply.webSocket != null) {
        MockResponse().withWebSocketUpgrade(reply.webSocket)
    } else MockResponse().apply {
        if (reply.reason != null) setStatus("HTTP/1.1 ${reply.status} ${reply.reason}") else setResponseCode(reply.status)
        if (reply.bytes != null) setHeader("Content-Type", reply.contentType).setBody(Buffer().write(reply.bytes))
        else reply.body?.let { setHeader("Content-Type", "application/json").setBody(it) }
    }

    private fun handlerClasses(): List<Class<out Handlers>> {
        val pkg = AppServer::class.java.`package`.name
        val dir = pkg.replace('.', '/')
        val names = mutableListOf<String>()
        javaClass.classLoader.getResources(dir).toList().forEach { url ->
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.let { names += it.toList() }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .filter { it.name.startsWith("$dir/") && it.name.count { c -> c == '/' } == dir.count { c -> c == '/' } + 1 }
                    .forEach { names += it.name.substringAfterLast('/') }
            }
        }
        return names.distinct().filter { it.endsWith("Handlers.class") }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { Handlers::class.java.isAssignableFrom(it) && !it.isInterface }
            .map { @Suppress("UNCHECKED_CAST") (it as Class<out Handlers>) }
    }

    private class Route(
        val method: String,
        val segments: List<String>,
        val open: Boolean,
        val handle: ServerCall.() -> Reply
    ) {
        fun match(path: List<String>): Map<String, String>? {
            val params = mutableMapOf<String, String>()
            segments.zip(path).forEach { (pattern, value) ->
                if (pattern.startsWith("{") && pattern.endsWith("}")) params[pattern.trim('{', '}')] = value
                else if (pattern != value) return null
            }
            return params
        }
    }

    private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }
}

/** A set of endpoints; the server finds each implementation whose class name ends in "Handlers". */
interface Handlers {
    fun register(server: AppServer)
}

/** What a handler answers: an HTTP status and a JSON body, raw bytes, or a WebSocket upgrade. */
class Reply(
    val status: Int,
    val body: String?,
    val reason: String? = null,
    val bytes: ByteArray? = null,
    val contentType: String = "application/json",
    val webSocket: WebSocketListener? = null
) {
    companion object {
        private val gson = Gson()
        fun ok(value: Any?, status: Int = 200) = Reply(status, gson.toJson(value))
        fun empty(status: Int = 200) = Reply(status, null)
        fun bytes(data: ByteArray, contentType: String) = Reply(200, null, bytes = data, contentType = contentType)

        /** Turns the call into a WebSocket that [listener] serves. */
        fun webSocket(listener: WebSocketListener) = Reply(101, null, webSocket = listener)

        /** An error in the shape the app reads back as ApiErrorResponse. */
        fun fail(status: Int, message: String, path: String) = Reply(
            status,
            gson.toJson(mapOf("status" to status, "error" to message, "message" to message, "path" to path, "timestamp" to Instant.now().toString())),
            message.lines().first()
        )
    }
}

/** Thrown inside a handler to answer with [status]. */
class ServerFailure(val status: Int, message: String) : Exception(message)

/** One call as a handler sees it. */
class ServerCall(
    val server: AppServer,
    val request: RecordedRequest,
    private val params: Map<String, String>,
    private val authUserId: Long?
) {
    private val bodyBytes: ByteArray by lazy { request.body.readByteArray() }
    private val bodyText: String by lazy { String(bodyBytes) }

    /** The signed-in user; only open routes may run without one. */
    val userId: Long get() = authUserId ?: throw ServerFailure(401, "Not authenticated")

    /** The records of the signed-in user. */
    val data: UserData get() = server.dataOf(userId)

    /**
     * The user the call is about: the one whose access token (auth/accessToken) the call carries in
     * its ACCESS-TOKEN header, else the signed-in user.
     */
    val subjectId: Long
        get() = header("ACCESS-TOKEN")?.let { server.userOfToken(it) ?: throw ServerFailure(403, "Unknown access token") } ?: userId

    /** The records of [subjectId]. */
    val subjectData: UserData get() = server.dataOf(subjectId)

    fun param(name: String): String = params[name] ?: throw ServerFailure(400, "Missing path value $name")
    fun longParam(name: String): Long = param(name).toLongOrNull() ?: throw ServerFailure(400, "Bad path value $name")
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    fun <T> body(type: Class<T>): T = server.gson.fromJson(bodyText, type) ?: throw ServerFailure(400, "Missing body")
    fun json(): JsonElement = server.gson.fromJson(bodyText, JsonElement::class.java) ?: throw ServerFailure(400, "Missing body")

    /** The parts of a multipart/form-data body, by name. */
    fun parts(): Map<String, FormPart> {
        val boundary = header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: throw ServerFailure(400, "A multipart body must be given")
        val reader = MultipartReader(Buffer().write(bodyBytes), boundary)
        val parts = mutableMapOf<String, FormPart>()
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"] ?: continue
            fun value(key: String) = Regex("(?<!\\w)$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val name = value("name") ?: continue
            parts[name] = FormPart(value("filename"), part.headers["Content-Type"], part.body.readByteArray())
        }
        return parts
    }

    /** The page of [items] that the call's page and size query values ask for (all when absent). */
    fun <T> page(items: List<T>): List<T> {
        val size = query("size")?.toIntOrNull() ?: return items
        val page = query("page")?.toIntOrNull() ?: 0
        val from = page.toLong() * size
        return if (from >= items.size) emptyList() else items.subList(from.toInt(), minOf(items.size, (from + size).toInt()))
    }
}

/** One part of a multipart body: a file (with its name) or a plain value. */
class FormPart(val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes)
}

/** A user's stored records, by table name and id. */
class UserData {
    private val tables = ConcurrentHashMap<String, MutableMap<Long, Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> table(name: String): MutableMap<Long, T> =
        tables.getOrPut(name) { java.util.Collections.synchronizedMap(LinkedHashMap()) } as MutableMap<Long, T>
}
