/*
 * Defines the actions driving the authorization flow: a start request with the wallet-linking flag
 * and amount, the outcomes of loading the auth type, a submitted passphrase or a no-auth path, and
 * the outcomes of processing it, such as success, a wrong answer, a failure or a broken session,
 * plus a reset.
 */
package a.a.a.a.a.authflow

import payments.sdk.internal.impl.core.model.AuthData.AuthTypeState
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount

internal sealed class AuthAction {
    data class Start(
        val linkWalletToApp: Boolean,
        val amount: Amount
    ) : AuthAction()

    data class StartSuccess(val authTypeState: AuthTypeState) : AuthAction()
    data class StartFailed(val error: Throwable) : AuthAction()
    data class ProcessAuthRequired(val passphrase: String, val linkWalletToApp: Boolean) : AuthAction()
    data class ProcessAuthNotRequired(val linkWalletToApp: Boolean) : AuthAction() {
        /**
         * The fixed text leaves the linkWalletToApp value out, unlike the generated data-class
         * toString.
         */
        override fun toString(): String =
            "Action.ProcessAuthNotRequired"
    }

    object ProcessAuthSuccess : AuthAction() {
        override fun toString(): String =
            "Action.ProcessAuthSuccess"
    }

    data class ProcessAuthWrongAnswer(val authTypeState: AuthTypeState) : AuthAction()
    data class ProcessAuthFailed(val error: Throwable) : AuthAction()
    object Reset : AuthAction()
    data class ProcessAuthSessionBroken(val error: Throwable) : AuthAction()
}
