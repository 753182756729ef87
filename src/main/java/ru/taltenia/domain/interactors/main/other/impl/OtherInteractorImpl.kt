/*
 * Answers which tabs of the "Other" screen should show by reading per-tab entries from the config
 * repository. Each method asks for its own Config.Id and maps every emitted Config to its
 * isVisible flag, so each new config value reaches the caller as a new Boolean.
 */
package ru.taltenia.domain.interactors.main.other.impl

import io.reactivex.Observable
import javax.inject.Inject
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.interactors.main.other.OtherInteractor
import ru.taltenia.domain.repositories.ConfigRepository

/**
 * Реализация функционала экрана "Другое"
 */

class OtherInteractorImpl @Inject constructor(
    private val configRepository: ConfigRepository
) : OtherInteractor {

    /**
     * Получение данных о видимости вкладки подарков
     *
     * @return - Observable<Boolean>
     */

    override fun isPresentVisible(): Observable<Boolean> {
        return configRepository.getConfig(Config.Id.PRESENT).map { it.isVisible }
    }

    /**
     * Получение данных о видимости вкладки покупок
     *
     * @return - Observable<Boolean>
     */

    override fun isPurchaseVisible(): Observable<Boolean> {
        return configRepository.getConfig(Config.Id.PURCHASE).map { it.isVisible }
    }

    /**
     * Follows the same pattern as the present and purchase checks, keyed by the invoice config id.
     */
    override fun isInvoiceVisible(): Observable<Boolean> {
        return configRepository.getConfig(Config.Id.INVOICE).map { it.isVisible }
    }
}
