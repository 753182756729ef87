/*
 * States of the authorization screen: loading, a start failure, code entry with its auth type
 * data, a code being checked with the entered passphrase, verification attempts exceeded, and a
 * processing error. All states after loading keep the AuthTypeState data, and the two passphrase
 * states also hold the entered passphrase.
 */
package a.a.a.a.a.authflow

import payments.sdk.internal.impl.core.model.AuthData.AuthTypeState

internal sealed class AuthState {
    object Loading : AuthState() {
        override fun toString(): String =
            "State.Loading"
    }

    data class StartError(val error: Throwable) : AuthState()
    data class InputCode(
        val data: AuthTypeState,
    ) : AuthState()

    data class InputCodeProcess(
        val passphrase: String,
        val data: AuthTypeState,
    ) : AuthState()

    data class InputCodeVerifyExceeded(
        val passphrase: String,
        val data: AuthTypeState,
    ) : AuthState()

    data class ProcessError(
        val data: AuthTypeState,
        val error: Throwable,
    ) : AuthState()
}
