/*
 * Turns one JSON object from the network into a Config. The element id is parsed from a string and
 * looked up through Config.Id, the type name goes through Config.Type, and the numeric action flag
 * becomes a boolean.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.network.responses.Config
import java.lang.reflect.Type

class ConfigConverter : BaseConverter<Config>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Config? {

        val data = json.asJsonObject

        val id = Config.Id.getBySystemValue(data.getIntegerFromString(ID))
        val type = Config.Type.getBySystemName(data.getString(TYPE))
        // Only an action of exactly 1 yields true; 0 or any other number yields false.
        val action = data.getInteger(ACTION) == IS_VISIBLE
        val value = data.getString(VALUE)

        return Config(id, type, action, value)

    }

    companion object {

        private const val ID = "element_id"
        private const val TYPE = "type"
        private const val ACTION = "action"
        private const val VALUE = "value"

        private const val IS_VISIBLE = 1

    }
}
