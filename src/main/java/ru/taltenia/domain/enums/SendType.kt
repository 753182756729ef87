/*
 * getByName needs an exact constant name; any other throws NoSuchElementException.
 */
package ru.taltenia.domain.enums

enum class SendType {
    SEND,
    RDP_SEND;

    companion object {
        fun getByName(name: String): SendType {
            return values().first { it.name == name }
        }
    }
}
