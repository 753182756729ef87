/*
 * Builds the text shown in this user's receive QR code: a QrData with the stored public user id
 * and type SEND, serialized to JSON by Gson.
 */
package ru.taltenia.domain.interactors.main.impl

import com.google.gson.Gson

import javax.inject.Inject

import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.AddressInteractor
import ru.taltenia.domain.storage.PreferenceStorage

class AddressInteractorImpl @Inject constructor(
    private val gson: Gson,
    private val prefs: PreferenceStorage
) : AddressInteractor {

    override fun getAddressText(): String {
        val data = QrData(prefs.publicUserId, QrData.Type.SEND)
        return gson.toJson(data)
    }

}
