/*
 * Provides the account backup interactor and the email repository by interface, each held once per
 * AccountBackupScope component.
 */
package ru.taltenia.obs.dagger2.modules.app.main.other.backup

import dagger.Binds
import dagger.Module

import ru.taltenia.data.repositories.EmailRepositoryImpl
import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor
import ru.taltenia.domain.interactors.main.other.backup.impl.BackupAccountInteractorImpl
import ru.taltenia.domain.repositories.EmailRepository
import ru.taltenia.obs.dagger2.annotations.AccountBackupScope

@Module(includes = [AccountBackupModule.BindsModule::class])
class AccountBackupModule {

    @Module
    interface BindsModule {

        /**
         * Dagger resolves by return type, so this method supplies BackupAccountInteractor whatever
         * its name says.
         */
        @AccountBackupScope
        @Binds
        fun provideCertificateCreateInteractor(impl: BackupAccountInteractorImpl): BackupAccountInteractor

        /**
         * Scoping the repository here gives each AccountBackupScope component its own single
         * EmailRepositoryImpl instance.
         */
        @AccountBackupScope
        @Binds
        fun provideEmailRepository(impl: EmailRepositoryImpl): EmailRepository
    }
}
