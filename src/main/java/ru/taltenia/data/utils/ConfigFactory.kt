/*
 * Builds a fixed default config map with ten Config.Id entries. Six are visual entries that carry
 * only an id and the VISUAL type. The other four are data entries whose data is a web address for
 * support, the web version, reporting and the terms of use. The result is an EnumMap keyed by
 * Config.Id, the same type that PreferenceStorageImpl saves and loads.
 */
package ru.taltenia.data.utils

import java.util.EnumMap
import ru.taltenia.core.functions.enumMapOf
import ru.taltenia.domain.entities.network.responses.Config

object ConfigFactory {

    fun getStub(): EnumMap<Config.Id, Config> {
        return enumMapOf(
            Config.Id::class,
            Config.Id.SETTINGS to createVisualConfig(Config.Id.SETTINGS),
            Config.Id.PURCHASE to createVisualConfig(Config.Id.PURCHASE),
            Config.Id.INVOICE to createVisualConfig(Config.Id.INVOICE),
            Config.Id.SEND_MENU_ITEM to createVisualConfig(Config.Id.SEND_MENU_ITEM),
            Config.Id.PURCHASE_MENU_ITEM to createVisualConfig(Config.Id.PURCHASE_MENU_ITEM),
            Config.Id.PRESENT to createVisualConfig(Config.Id.PRESENT),
            Config.Id.SUPPORT to createDataConfig(Config.Id.SUPPORT, SUPPORT_URL),
            Config.Id.WEB_VERSION to createDataConfig(Config.Id.WEB_VERSION, WEB_VERSION_URL),
            Config.Id.REPORTING to createDataConfig(Config.Id.REPORTING, REPORTING_URL),
            Config.Id.TERMS_OF_USE to createDataConfig(Config.Id.TERMS_OF_USE, TERMS_OF_USE_URL),
        )
    }

    private fun createVisualConfig(id: Config.Id) = Config(id, Config.Type.VISUAL)

    /**
     * Only data entries pass a data argument, while visual entries leave it at Config's own
     * default.
     */
    private fun createDataConfig(id: Config.Id, data: String) =
        Config(id, Config.Type.DATA, data = data)

    private const val WEB_VERSION_URL = "https://shop.example"

    private const val REPORTING_URL = "https://www.shop.example/ru/reporting"

    private const val SUPPORT_URL = "https://www.shop.example/ru/contacts"

    private const val TERMS_OF_USE_URL = "https://www.shop.example/ru/terms"
}
