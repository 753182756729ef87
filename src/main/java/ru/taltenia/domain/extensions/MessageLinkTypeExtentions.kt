/*
 * Adds a check for whether a message link type is ORDER_ID.
 */
package ru.taltenia.domain.extensions

import ru.taltenia.domain.entities.database.Message

fun Message.LinkType.isOrderId() = this == Message.LinkType.ORDER_ID
