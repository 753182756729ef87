/*
 * Declares storing and reading QR deep-link data, where null can be set and returned.
 */
package ru.taltenia.domain.repositories

import ru.taltenia.domain.entities.qr.QrData

interface DeepLinkRepository {
    fun setDeepLinkData(qrData: QrData?)
    fun getData(): QrData?
}
