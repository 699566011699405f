// Stand-in for firebase-iid's FirebaseInstanceId, which cannot start here without a Google
// project: answers getInstanceId() at once with this app instance's push token (made once per
// process), which login sends to the backend as fcm_token.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val result: InstanceIdResult = object : InstanceIdResult {
        override val token: String = "${UUID.randomUUID()}${UUID.randomUUID()}".replace("-", "")
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        private val shared by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = shared
    }
}

/** The push token of this app instance. */
interface InstanceIdResult {
    val token: String
}
