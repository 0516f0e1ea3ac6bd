package mq

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * A JSON array of JsonBody objects. Gson writes and reads it as the plain array, and toString
 * gives the same JSON.
 */
@JsonAdapter(JsonArray.Adapter::class)
class JsonArray(val json: com.google.gson.JsonArray = com.google.gson.JsonArray()) {

    fun add(value: JsonBody) = json.add(value.json)

    override fun toString() = json.toString()

    class Adapter : JsonSerializer<JsonArray>, JsonDeserializer<JsonArray> {
        // Written as the wrapped array itself, with no object around it.
        override fun serialize(src: JsonArray, type: Type, context: JsonSerializationContext) = src.json

        // asJsonArray throws IllegalStateException when the element is not a JSON array.
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
            JsonArray(json.asJsonArray)
    }
}
