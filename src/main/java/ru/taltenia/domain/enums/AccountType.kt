/*
 * Maps system names to account types by exact, case-sensitive match; any unmatched name falls back
 * to UNKNOWN.
 */
package ru.taltenia.domain.enums

import kotlin.jvm.JvmStatic

enum class AccountType(val systemName: String) {
    UNKNOWN(""),
    CUSTOMER("CUSTOMER"),
    ISSUER("ISSUER");

    companion object {
        @JvmStatic
        fun getAccountTypeBySystemName(systemName: String): AccountType {
            return values().find { it.systemName == systemName } ?: UNKNOWN
        }
    }
}
