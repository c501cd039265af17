/*
 * Parses each response body once into a JSON object, checks its errno, and then converts that same
 * tree into the requested type. Request bodies go through Gson's standard factory unchanged.
 * Instances can only be made through create(), which uses a default Gson.
 */
package com.obvevo.answer.common.net

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson converter whose response side checks the server's errno first: a body whose errno is not 0
 * fails the call with ApiException(errmsg) instead of being read as data.
 */
class CustomizeGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    private val delegate = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The type adapter is looked up once, when the converter is built, and is not looked up
        // again for each response.
        val adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            body.use {
                // use closes the body even when parsing or the errno check throws. A body whose
                // top level is not a JSON object fails here, because asJsonObject throws.
                val json = JsonParser.parseString(it.string()).asJsonObject
                // A missing or JSON-null errno counts as 0, so the body is read as data. Any other
                // value, such as 1001, throws.
                val errno = json.get("errno")?.takeIf { e -> !e.isJsonNull }?.asInt ?: 0
                if (errno != 0) {
                    // A missing or null errmsg becomes an empty message.
                    throw ApiException(json.get("errmsg")?.takeIf { m -> !m.isJsonNull }?.asString ?: "")
                }
                // Reads the tree that was already parsed, so the body string is never read a
                // second time.
                adapter.fromJsonTree(json)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        @JvmStatic
        fun create(): CustomizeGsonConverterFactory = CustomizeGsonConverterFactory(Gson())
    }
}
