/*
 * Empty sealed base for results of the authorization processing step.
 */
package a.a.a.a.a.authflow

sealed class AuthProcessResult
