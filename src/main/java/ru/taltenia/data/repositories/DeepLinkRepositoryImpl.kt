/*
 * Holds the last QR deep-link data in memory for this instance only. Passing null clears it.
 */
package ru.taltenia.data.repositories

import javax.inject.Inject
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.repositories.DeepLinkRepository

class DeepLinkRepositoryImpl @Inject constructor() : DeepLinkRepository {

    private var data: QrData? = null

    override fun setDeepLinkData(qrData: QrData?) {
        data = qrData
    }

    override fun getData(): QrData? {
        return data
    }
}
