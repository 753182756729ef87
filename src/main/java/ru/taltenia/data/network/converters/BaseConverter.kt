/*
 * Serves as the shared base for the Gson deserializers in this package. Subclasses implement
 * deserialize and use these readers to pull fields out of a JsonObject, getting fallback values
 * instead of exceptions for missing keys. The scalar readers act only on JsonPrimitive values, so
 * a missing key, JSON null, object or array all give the fallback. Nested values go through Helper
 * and the caller's JsonDeserializationContext, which lets converters registered on the same Gson
 * decode them. getList uses a fresh Gson instead.
 */
package ru.taltenia.data.network.converters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask

abstract class BaseConverter<M> : JsonDeserializer<M> {

    /**
     * A JSON number comes back in text form, e.g. 5 gives "5"; anything that is not a primitive
     * gives "".
     */
    fun getString(jsonObject: JsonObject, key: String) =
        (jsonObject[key] as? JsonPrimitive)?.asString ?: ""

    /**
     * Numeric strings are accepted, e.g. "7" gives 7, but non-numeric text throws
     * NumberFormatException here because nothing catches it.
     */
    fun getInteger(jsonObject: JsonObject, key: String) =
        (jsonObject[key] as? JsonPrimitive)?.asInt ?: 0

    /**
     * Parses the primitive's text form: "42" gives 42, while "4.2", "" or a value beyond Int range
     * throws inside toInt and is mapped to 0.
     */
    fun getIntegerFromString(jsonObject: JsonObject, key: String) =
        try {
            (jsonObject[key] as? JsonPrimitive)?.asString?.toInt() ?: 0
        } catch (ex: NumberFormatException) {
            0
        }

    // Missing or empty dates are returned as 0
    fun getTime(jsonObject: JsonObject, key: String) =
        try {
            (jsonObject[key] as? JsonPrimitive)?.asString
                ?.takeIf { it.isNotEmpty() }
                ?.let { DateConverter.mask(it, DateMask.YYYY_MM_DD_HH_MM_SS) } ?: 0L
        } catch (ex: NumberFormatException) {
            // Only NumberFormatException is caught, so any other exception from DateConverter.mask
            // reaches the caller.
            0L
        }

    /**
     * Only text exactly "1" counts as true; "true", "yes", "0" and a missing key are all false.
     */
    fun getBooleanFromString(jsonObject: JsonObject, key: String) =
        getString(jsonObject, key) == "1"

    /**
     * The key is not checked here, so a missing key passes a null element to the context, and the
     * result is whatever the context returns for it.
     */
    fun <M> getObject(
        classM: Class<M>,
        jsonObject: JsonObject,
        key: String,
        context: JsonDeserializationContext
    ): M {

        val jsonElement: JsonElement? = jsonObject[key]

        val helper = Helper(classM)

        return helper.deserialize(context, jsonElement)
    }

    /**
     * Uses a new Gson rather than the context, so the converters in this package are not applied
     * to the elements; Gson's default reflective mapping is used instead.
     */
    open fun <T : Any> getList(jsonObject: JsonObject, key: String, clazz: Class<T>): List<T> =
        Gson().fromJson(jsonObject[key], TypeToken.getParameterized(MutableList::class.java, clazz).type)

    fun <M> getObjectList(
        classM: Class<M>,
        jsonObject: JsonObject,
        key: String,
        context: JsonDeserializationContext
    ): List<M> {

        val jsonElement: JsonElement? = jsonObject[key]

        return mutableListOf<M>().apply {
            // A missing key or JSON null yields an empty list. Any other non-array value,
            // including an object or string, throws.
            if (jsonElement == null || jsonElement.isJsonNull) {
                return toList()
            }

            if (jsonElement.isJsonArray) {
                if (jsonElement.asJsonArray.size() > 0) {
                    jsonElement.asJsonArray.forEach {
                        // Each element goes through the context with classM, so the converter
                        // registered for that class decodes it.
                        val helper = Helper(classM)
                        add(helper.deserialize(context, it))
                    }
                }
            } else {
                throw RuntimeException("Unexpected JSON type: " + jsonElement.javaClass)
            }
        }.toList()
    }

    /**
     * Receiver forms of the readers above, for converters written as jsonObject.getString(key).
     */
    @JvmName("getStringOf") fun JsonObject.getString(key: String) = getString(this, key)
    @JvmName("getIntegerOf") fun JsonObject.getInteger(key: String) = getInteger(this, key)
    @JvmName("getIntegerFromStringOf") fun JsonObject.getIntegerFromString(key: String) = getIntegerFromString(this, key)
    @JvmName("getTimeOf") fun JsonObject.getTime(key: String) = getTime(this, key)
    @JvmName("getBooleanFromStringOf") fun JsonObject.getBooleanFromString(key: String) = getBooleanFromString(this, key)
    /**
     * Reified form: the target class comes from the type argument, e.g.
     * jsonObject.getObject<Certificate>(key, context).
     */
    inline fun <reified T> JsonObject.getObject(key: String, context: JsonDeserializationContext): T =
        getObject(T::class.java, this, key, context)

    /**
     * Binds a target class so the context can be called with it; because it is an inner class,
     * each instance also holds a reference to the enclosing converter.
     */
    inner class Helper<O>(
        private val classO: Class<O>
    ) {

        fun deserialize(context: JsonDeserializationContext, elements: JsonElement?) =
            context.deserialize<O>(
                elements, classO
            )
    }
}
