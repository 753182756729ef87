/*
 * Scanner result wrapping one string, distinct from BarData by type.
 */
package ru.taltenia.domain.entities.qr

data class QrWebData(
    val value: String
) : ScannerData()
