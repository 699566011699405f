// Stand-in for firebase-iid's FirebaseInstanceId, which cannot start here without a Google
// project: answers getInstanceId() at once with this app instance's id and push token (made once
// per process), which login sends to the backend as fcm_token.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val result: InstanceIdResult = object : InstanceIdResult {
        override val id: String = UUID.randomUUID().toString().replace("-", "").take(22)
        override val token: String = "$id:${UUID.randomUUID()}${UUID.randomUUID()}".replace("-", "")
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        private val shared by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = shared
    }
}

/** The id of this app instance and its push token. */
interface InstanceIdResult {
    val id: String
    val token: String
}
