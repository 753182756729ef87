/*
 * Dagger scope: bindings marked with it get one instance per component.
 */
package ru.taltenia.obs.dagger2.annotations

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BankInfoScope
