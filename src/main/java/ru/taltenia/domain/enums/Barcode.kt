/*
 * Barcode formats with numeric ids; lookup needs the exact system name, so "qr" is not matched and
 * returns EMPTY.
 */
package ru.taltenia.domain.enums

enum class Barcode(val id: Int, val systemName: String) {

    CODE128(1,"CODE128"),
    EAN13(2,"EAN13"),
    CODE39(3,"CODE39"),
    I25(4,"I25"),
    QR(5, "QR"),
    EMPTY(6,"EMPTY");

    companion object {
        fun getBarcodeBySystemName(systemName: String): Barcode {
            return values().find { it.systemName == systemName } ?: EMPTY
        }
    }
}
