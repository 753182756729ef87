/*
 * Binds EmployeeInteractor and EmployeeCardInteractor to their Impl classes under EmployeeScope,
 * so a component carrying that scope creates each implementation once and hands the same instance
 * to every consumer.
 */
package ru.taltenia.obs.dagger2.modules.app.main.other.employee

import dagger.Binds
import dagger.Module
import ru.taltenia.domain.interactors.main.other.employee.EmployeeCardInteractor
import ru.taltenia.domain.interactors.main.other.employee.EmployeeInteractor
import ru.taltenia.domain.interactors.main.other.employee.impl.EmployeeCardInteractorImpl
import ru.taltenia.domain.interactors.main.other.employee.impl.EmployeeInteractorImpl
import ru.taltenia.obs.dagger2.annotations.EmployeeScope

/**
 *  Ru: Модуль для создания экрана сотрудников
 *
 *  En:
 *  Module for creating an employee screen
 *
 *  @see [Module]
 */
@Module(includes = [EmployeeModule.BindsModule::class])
class EmployeeModule {

    @Module
    interface BindsModule {

        /**
         * A component that installs this module must itself be annotated with EmployeeScope, or
         * Dagger rejects the scoped binding at compile time.
         */
        @Binds
        @EmployeeScope
        fun provideEmployeeInteractor(impl: EmployeeInteractorImpl): EmployeeInteractor

        @Binds
        @EmployeeScope
        fun provideEmployeeCardInteractor(impl: EmployeeCardInteractorImpl): EmployeeCardInteractor
    }
}
