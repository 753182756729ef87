// Stand-in for Firebase Dynamic Links' DynamicLink and its builders, not the real library: builds the long link
// (domain prefix with link, apn, ibi, isi, efr parameters) and a short link that FirebaseDynamicLinks resolves.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class DynamicLink private constructor(val uri: Uri) {

    class Builder internal constructor() {
        private lateinit var link: Uri
        private var domainUriPrefix = ""
        private var longLink: Uri? = null
        private val parameters = LinkedHashMap<String, String>()

        fun setLink(link: Uri) = apply { this.link = link }

        fun setDomainUriPrefix(domainUriPrefix: String) = apply { this.domainUriPrefix = domainUriPrefix }

        fun setLongLink(longLink: Uri) = apply { this.longLink = longLink }

        fun setAndroidParameters(parameters: AndroidParameters) = apply { this.parameters += parameters.values }

        fun setIosParameters(parameters: IosParameters) = apply { this.parameters += parameters.values }

        fun setNavigationInfoParameters(parameters: NavigationInfoParameters) = apply { this.parameters += parameters.values }

        fun buildDynamicLink(): DynamicLink {
            val builder = Uri.parse("$domainUriPrefix/").buildUpon().appendQueryParameter("link", link.toString())
            parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
            return DynamicLink(builder.build())
        }

        /** The long link set by setLongLink, or else the built one, under a new short path of the domain. */
        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val shortLink = Uri.parse("$domainUriPrefix/" + UUID.randomUUID().toString().substring(0, 8))
            FirebaseDynamicLinks.shortLinks[shortLink.toString()] = longLink ?: buildDynamicLink().uri
            return Tasks.forResult(ShortDynamicLink(shortLink))
        }
    }

    class AndroidParameters private constructor(internal val values: Map<String, String>) {
        class Builder(private val packageName: String) {
            fun build() = AndroidParameters(mapOf("apn" to packageName))
        }
    }

    class IosParameters private constructor(internal val values: Map<String, String>) {
        class Builder(private val bundleId: String) {
            private var appStoreId: String? = null

            fun setAppStoreId(appStoreId: String) = apply { this.appStoreId = appStoreId }

            fun build() = IosParameters(mapOf("ibi" to bundleId) + listOfNotNull(appStoreId?.let { "isi" to it }))
        }
    }

    class NavigationInfoParameters private constructor(internal val values: Map<String, String>) {
        class Builder {
            private var forcedRedirect = false

            fun setForcedRedirectEnabled(enabled: Boolean) = apply { forcedRedirect = enabled }

            fun build() = NavigationInfoParameters(mapOf("efr" to if (forcedRedirect) "1" else "0"))
        }
    }
}
