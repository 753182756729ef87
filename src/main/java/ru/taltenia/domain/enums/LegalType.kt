/*
 * Legal forms with ids and system names; lookup needs the exact text, such as "Self-employed", and
 * unmatched names fall back to LegalEntity, not None.
 */
package ru.taltenia.domain.enums

import java.io.Serializable

enum class    LegalType(val id: Int, val systemName: String): Serializable{
    LegalEntity(1,"Legal entity"),
    IndividualEntrepreneur(2,"Individual entrepreneur"),
    SelfEmployed(3,"Self-employed"),
    None(4,"None");

    companion object {
        fun geLegaTypeBySystemName(systemName: String): LegalType {
            return values().find { it.systemName == systemName } ?: LegalEntity
        }
    }
}
