/*
 * Describes one configuration entry whose Id and Type are mapped from raw server values through
 * lookup helpers. It also carries a visibility flag and a data string that callers may change
 * after construction.
 */
package ru.taltenia.domain.entities.network.responses

/**
 * Without arguments, isVisible starts false and data starts empty.
 */
class Config(
    val id: Id,
    val type: Type,
    var isVisible: Boolean = false,
    var data: String = ""
) {

    /**
     * systemValue numbers are not in declaration order, and 2 and 11 have no constant.
     */
    enum class Id(val systemValue: Int) {
        SETTINGS(1),
        PURCHASE(3),
        INVOICE(8),
        SEND_MENU_ITEM(9),
        PURCHASE_MENU_ITEM(10),
        PRESENT(12),
        SUPPORT(4),
        WEB_VERSION(5),
        REPORTING(6),
        TERMS_OF_USE(7);

        companion object {
            fun getBySystemValue(systemValue: Int): Id {
                for (id in values()) {
                    if (id.systemValue == systemValue) return id
                }
                // Any unmatched value, such as 2, falls back to SETTINGS instead of failing, so it
                // cannot be told apart from 1.
                return SETTINGS
            }
        }
    }

    enum class Type(val systemName: String) {
        VISUAL("visual"),
        DATA("data");

        companion object {
            fun getBySystemName(systemName: String): Type {
                for (type in values()) {
                    if (type.systemName == systemName) return type
                }
                // Matching is case-sensitive, so "Data" finds nothing and returns VISUAL.
                return VISUAL
            }
        }
    }
}
