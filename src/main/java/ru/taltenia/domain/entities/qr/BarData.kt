/*
 * Scanner result variant carrying the scanned value as plain text.
 */
package ru.taltenia.domain.entities.qr

data class BarData(
    val value: String
) : ScannerData()
