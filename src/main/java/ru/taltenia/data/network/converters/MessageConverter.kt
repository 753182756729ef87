/*
 * Maps a JSON message object to a Message. It parses the numeric id from a string, reads the
 * system flag as a boolean and resolves the link type through Message.LinkType.getByApiName.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.database.Message
import java.lang.reflect.Type

class MessageConverter : BaseConverter<Message>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Message? {

        val data = json.asJsonObject

        val id = data.getIntegerFromString(MESSAGE_ID)
        val text = data.getString(TEXT)
        val isSystemMessage = data.getBooleanFromString(IS_SYSTEM_MESSAGE)
        val certificateId = data.getString(CERTIFICATE_ID)
        val linkId = data.getString(LINK_ID)
        val linkType = Message.LinkType.getByApiName(data.getString(LINK_TYPE))
        val createDate = data.getTime(CREATE_DATE)

        // Arguments are positional, with certificateId second and linkId last, which differs from
        // the read order, so this order must follow the Message constructor.
        return Message(id, certificateId, text, isSystemMessage, linkType, createDate, linkId)

    }

    companion object {

        private const val MESSAGE_ID = "id"
        private const val TEXT = "text"
        private const val IS_SYSTEM_MESSAGE = "is_system_msg"
        private const val CERTIFICATE_ID = "obs_type_id"
        private const val LINK_ID = "link_id"
        private const val LINK_TYPE = "link_type"
        private const val CREATE_DATE = "create_date"

    }
}
