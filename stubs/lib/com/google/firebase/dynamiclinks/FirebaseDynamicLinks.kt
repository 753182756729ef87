// Stand-in for Firebase Dynamic Links, not the real library: short links are kept in this process and resolve
// back to their long link through getDynamicLink.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    /** The link that the intent's data carries; null when the intent has no data. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.let { PendingDynamicLinkData(linkOf(it)) })

    fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData?> = Tasks.forResult(PendingDynamicLinkData(linkOf(uri)))

    /** The `link` parameter of a (short or long) dynamic link, otherwise the URI itself. */
    private fun linkOf(uri: Uri): Uri {
        val longLink = shortLinks[uri.toString()] ?: uri
        val link = if (longLink.isHierarchical) longLink.getQueryParameter("link") else null
        return if (link != null) Uri.parse(link) else uri
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        /** Short link to long link. */
        internal val shortLinks = HashMap<String, Uri>()

        fun getInstance() = instance

        fun getInstance(app: FirebaseApp) = instance
    }
}

class PendingDynamicLinkData(val link: Uri?)

