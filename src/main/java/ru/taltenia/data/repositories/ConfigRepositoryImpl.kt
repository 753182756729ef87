/*
 * Serves UI configuration entries by id from one cached network load. The first getConfig call
 * starts the request. The response's config list is merged over the stub from ConfigFactory, and a
 * few response fields are written to PreferenceStorage. If the request fails, the stored config is
 * emitted instead. The resulting map goes into a one-slot ReplaySubject, so every caller, early or
 * late, gets the latest map and picks out its own entry.
 */
package ru.taltenia.data.repositories

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.util.EnumMap
import javax.inject.Inject
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.AppUtils
import ru.taltenia.core.utils.LocaleUtils
import ru.taltenia.data.network.api.ConfigApi
import ru.taltenia.data.utils.ConfigFactory
import ru.taltenia.domain.entities.network.responses.Config
import ru.taltenia.domain.repositories.ConfigRepository
import ru.taltenia.domain.storage.PreferenceStorage

class ConfigRepositoryImpl @Inject constructor(
    private val context: Context,
    private val restApi: ConfigApi,
    private val prefs: PreferenceStorage
) : ConfigRepository {

    /**
     * Set by init and never reset, so only the first getConfig call on this instance starts the
     * request.
     */
    private var isInit = false

    /**
     * A size of 1 keeps only the latest map, so subscribers that arrive after the load get the
     * current one at once.
     */
    private val subject = ReplaySubject.createWithSize<EnumMap<Config.Id, Config>>(1)

    override fun getConfig(id: Config.Id): Observable<Config> {
        if (!isInit) {
            init()
        }
        return subject.map { it[id] }
    }

    private fun init() {
        isInit = true
        val stub = ConfigFactory.getStub()
        restApi.getUiConfig(
            prefs.userId,
            AppUtils.getVersionName(context) ?: "",
            LocaleUtils.getDefault(context).language
        )
            .schedulerIoToMain()
            .map { response ->
                prefs.setSpentCertsConfirmed(response.spentCert)
                prefs.setCertsForRedeeming(response.redeemCert)
                prefs.saveCommission(response.commission)
                // If two entries share an id, associateBy keeps the last one. Each entry then
                // overwrites the stub's value for its id, and stub ids missing from the response
                // keep their defaults.
                response.configList.associateBy { it.id }
                    .forEach { (id, config) ->
                        stub[id] = config
                    }
                stub
            }
            .onErrorReturn {
                // Any request or mapping error is replaced by the config last stored in
                // preferences.
                prefs.config
            }
            .doOnNext {
                // Saves the emitted value, so after a fallback the last stored config is kept.
                prefs.saveConfig(it)
            }
            .subscribe(subject)
    }
}
