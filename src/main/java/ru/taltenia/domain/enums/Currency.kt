/*
 * Currencies with id, code and display symbol; lookup by exact code falls back to RUB, so "GBP"
 * yields RUB.
 */
package ru.taltenia.domain.enums

import java.io.Serializable

enum class Currency(val id: Int, val systemName: String,val character: String) : Serializable {
    RUB(1,"RUB","\u20bd"),
    USD(2,"USD","\$"),
    EUR(3,"EUR","\u20ac");

    companion object {
        fun getCurrencyBySystemName(systemName: String): Currency {
            return values().find { it.systemName == systemName } ?: RUB
        }
    }
}
