/*
 * Reads a QR payload object into QrData, taking the code from the id key and resolving the type
 * name through QrData.Type.getByName.
 */
package ru.taltenia.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.taltenia.domain.entities.qr.QrData
import java.lang.reflect.Type

class QrDataConverter : BaseConverter<QrData>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): QrData? {

        val data = json.asJsonObject

        val code = data.getString(CODE)
        val type = QrData.Type.getByName(data.getString(TYPE))

        return QrData(code, type)

    }

    companion object {

        private const val CODE = "id"
        private const val TYPE = "type"

    }
}
