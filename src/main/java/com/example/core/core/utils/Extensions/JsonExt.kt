/*
 * Routes every JSON conversion in the app through one shared Gson instance. The fromJson variants
 * catch any parse failure, log it and return null, whereas toClassArrayList lets Gson's exceptions
 * reach the caller. The @JvmName annotations give the receiver forms their own JVM names, so they
 * do not clash with the top-level functions of the same signature.
 */
package com.example.core.core.utils.Extensions

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson instances are thread-safe, so this one instance serves all callers at once.
 */
private val appGson = Gson()

fun gson(value: Any?): String = appGson.toJson(value)

@JvmName("toJsonReceiver")
fun Any?.toJson(): String = appGson.toJson(this)

fun toJson(value: Any?): String = appGson.toJson(value)

/**
 * Gives null for empty or malformed input instead of throwing.
 */
fun <T> fromJson(json: String, clazz: Class<T>): T? = try {
    appGson.fromJson(json, clazz)
} catch (e: Exception) {
    log(e.message)
    null
}

@JvmName("fromJsonReceiver")
fun <T> String.fromJson(clazz: Class<T>): T? = fromJson(this, clazz)

/**
 * T is erased for generic types, so a List type here yields elements Gson cannot type; use the
 * Type overload for collections.
 */
inline fun <reified T> String.fromJson(): T? = fromJson(this, T::class.java)

/**
 * Reads [json] as [type]. A value that is not a string, such as a list or map handed back by a
 * callable function, is converted through its JSON form.
 */
fun <T> fromJson(json: Any?, type: Type): T? = try {
    // A String is parsed as it is; any other value, e.g. a Map, is first serialised and then
    // parsed as the target type.
    appGson.fromJson<T>(json as? String ?: appGson.toJson(json), type)
} catch (e: Exception) {
    log(e.message)
    null
}

/**
 * Converts one model into another of the same JSON shape, e.g. a list of entities into its
 * response list class.
 */
fun <T> Any?.toClassArrayList(clazz: Class<T>): T = appGson.fromJson(appGson.toJson(this), clazz)

/**
 * Null for null or an empty text, otherwise toString().
 */
fun Any?.toStringOrNull(): String? = this?.toString()?.ifEmpty { null }
