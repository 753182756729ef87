package ru.taltenia.obs.enums

/**
 *  Ru: Список почт
 *
 *  En:
 *  Common emails
 *
 */
enum class Email(val id: Int, val prefix: String) {
    /**
     * The prefix ends with "@", so appending a domain gives a full address; the id values must
     * stay unique.
     */
    ADMINISTRATOR(0, "administrator@"),
    ADMIN(1, "admin@")
}
