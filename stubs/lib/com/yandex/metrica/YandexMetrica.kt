// Stand-in for Yandex AppMetrica, not the real library: analytics that is activated and sends nothing.
package com.yandex.metrica

import android.content.Context

object YandexMetrica {
    fun activate(context: Context, config: YandexMetricaConfig) {}
}

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder internal constructor(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
