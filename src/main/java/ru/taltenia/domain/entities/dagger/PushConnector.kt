/*
 * Relays push outcomes to listeners. Callers register OnReceiveMessage objects, and publish hands
 * an operator string and a success flag to each listener in registration order. As a Dagger
 * @Singleton, one listener list is shared within its component.
 */
package ru.taltenia.domain.entities.dagger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushConnector @Inject constructor() {

    private val onReceiveMessageList = mutableListOf<OnReceiveMessage>()

    /**
     * A null listener is ignored. Adding the same listener twice makes it fire twice, and each
     * remove drops only one occurrence.
     */
    fun addOnReceiveMessage(onReceiveMessage: OnReceiveMessage?) {
        onReceiveMessage?.also(onReceiveMessageList::add)
    }

    fun removeOnReceiveMessage(onReceiveMessage: OnReceiveMessage?) {
        onReceiveMessage?.also(onReceiveMessageList::remove)
    }

    fun publish(
        operator: String,
        success: Boolean
    ) = onReceiveMessageList.forEach { it.onReceive(operator, success) }

    interface OnReceiveMessage {
        fun onReceive(operator: String, success: Boolean)
    }

    companion object {
        const val INFO = "INFO"
        const val REDEEMED = "REDEEMED"
        const val REPAYMENT = "REDEEMING"
        const val RECEIVE_CERTIFICATE = "RECEIVING_OBS"
        const val RECEIVE_RIGHT = "RECEIVING_RIGHTS"
        const val RECEIVE_OFFER = "RECEIVING_ONLINE"
    }
}
