/*
 * Carries AuthData as a result of the authorization processing step.
 */
package a.a.a.a.a.authflow

import payments.sdk.internal.impl.core.model.AuthData

class AuthProcessResultData(val data: AuthData) : AuthProcessResult()
