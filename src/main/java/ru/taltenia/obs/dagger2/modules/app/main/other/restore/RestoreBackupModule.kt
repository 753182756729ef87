/*
 * Provides the account-restore scope's bindings: EmailRepository resolves to EmailRepositoryImpl
 * and BackupAccountInteractor to BackupAccountInteractorImpl, each held once per component
 * annotated with RestoreAccountScope.
 */
package ru.taltenia.obs.dagger2.modules.app.main.other.restore

import dagger.Binds
import dagger.Module
import ru.taltenia.data.repositories.EmailRepositoryImpl
import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor
import ru.taltenia.domain.interactors.main.other.backup.impl.BackupAccountInteractorImpl
import ru.taltenia.domain.repositories.EmailRepository
import ru.taltenia.obs.dagger2.annotations.RestoreAccountScope

/**
 *  Ru: Модуль для создания экрана восстановления аккаунта
 *
 *  En:
 *  Module for creating a restore backup account screen
 *
 *  @see [Module]
 */
@Module(includes = [RestoreBackupModule.BindsModule::class])
class RestoreBackupModule {

    @Module
    interface BindsModule {
        @Binds
        @RestoreAccountScope
        fun provideEmailRepository(impl: EmailRepositoryImpl): EmailRepository

        /**
         * Binds BackupAccountInteractor. Dagger keys the binding on the return type, so the
         * method's name does not decide what gets injected.
         */
        @Binds
        @RestoreAccountScope
        fun provideCertificateCreateInteractor(impl: BackupAccountInteractorImpl): BackupAccountInteractor
    }
}
