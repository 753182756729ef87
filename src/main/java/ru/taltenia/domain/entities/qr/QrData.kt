/*
 * Scanner result whose id and type come from JSON via Gson; Type.getByName matches names ignoring
 * case, so "send" gives SEND and unmatched names give UNKNOWN.
 */
package ru.taltenia.domain.entities.qr

import com.google.gson.annotations.SerializedName

class QrData (
    @SerializedName("id") var id: String,
    @SerializedName("type") var type: Type,
) : ScannerData() {

    enum class Type {
        UNKNOWN, SITE, INFO, SEND, INVOICE, QR_SEND, RIGHT_SEND, REDEEM;

        companion object {
            fun getByName(name: String): Type {
                return values().find { it.name.equals(name, true) } ?: UNKNOWN
            }
        }
    }
}
