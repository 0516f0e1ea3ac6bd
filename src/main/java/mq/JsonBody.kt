package mq

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * A JSON object for request and response bodies. Gson writes and reads it as the plain object,
 * and toString gives the same JSON.
 */
@JsonAdapter(JsonBody.Adapter::class)
class JsonBody(val json: JsonObject = JsonObject()) {

    /**
     * A null value is stored as JSON null, and a repeated key replaces the earlier value.
     */
    fun putString(key: String, value: String?) = json.addProperty(key, value)

    fun putNumber(key: String, value: Number?) = json.addProperty(key, value)

    fun putElement(key: String, value: JsonBody) = json.add(key, value.json)

    fun putElement(key: String, value: JsonArray) = json.add(key, value.json)

    override fun toString() = json.toString()

    class Adapter : JsonSerializer<JsonBody>, JsonDeserializer<JsonBody> {
        // Written as the wrapped object itself, with no extra wrapper.
        override fun serialize(src: JsonBody, type: Type, context: JsonSerializationContext) = src.json

        // asJsonObject throws IllegalStateException when the element is not a JSON object.
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
            JsonBody(json.asJsonObject)
    }
}
