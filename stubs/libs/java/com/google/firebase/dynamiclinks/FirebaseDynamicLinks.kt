// Stand-in for firebase-dynamic-links, which cannot start here without a Google project: reads
// the link an activity was opened with from its intent (the deep link in a long link's "link"
// parameter, or the intent's own URI), with no Google servers to resolve short links.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** The result is null when the intent carries no link. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        val deepLink = try {
            data.getQueryParameter("link")?.let(Uri::parse)
        } catch (e: UnsupportedOperationException) {
            null // not a hierarchical URI
        } ?: data
        return Tasks.forResult(PendingDynamicLinkData(deepLink, System.currentTimeMillis()))
    }

    companion object {
        private val shared by lazy { FirebaseDynamicLinks() }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = shared
    }
}

class PendingDynamicLinkData internal constructor(val link: Uri?, val clickTimestamp: Long) {
    override fun toString(): String = "PendingDynamicLinkData(link=$link, clickTimestamp=$clickTimestamp)"
}
