/*
 * Maps short system codes such as "FOR_DISTR" to operation subtypes; exact, case-sensitive lookup
 * returns UNKNOWN for anything unmatched.
 */
package ru.taltenia.domain.enums

import kotlin.jvm.JvmStatic

// OPERATION SUBTYPE
enum class OPSubtype(val systemName: String) {
    UNKNOWN(""),
    FOR_DISTRIBTION("FOR_DISTR"),
    FOR_REDEEM("FOR_REDEEM");

    companion object {
        @JvmStatic
        fun getOPSubtypeBySystemName(systemName: String): OPSubtype {
            return values().find { it.systemName == systemName } ?: UNKNOWN
        }
    }
}
