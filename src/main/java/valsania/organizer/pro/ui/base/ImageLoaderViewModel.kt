/*
 * Keeps avatar state for the UI by mirroring the database's avatar list into a StateFlow from
 * construction, and runs upload and delete requests in viewModelScope. Each request raises a
 * shared counter when it starts and lowers it when it ends, posting every new value to progress.
 * Failures come back as Left results and are posted to errors. A successful upload publishes the
 * returned URL through watchAvatarUrl.
 */
package valsania.organizer.pro.ui.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.repository.AvatarRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.db.entity.Avatar
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.getResizedRequestBody
import javax.inject.Inject

class ImageLoaderViewModel @Inject constructor(
    private val avatarRepository: AvatarRepository,
    private val dbRepository: DatabaseRepository,
    private val context: Context
) : ViewModel() {

    // Number of requests currently running
    private var counter = 0;

    val progress: MutableLiveData<Int> = MutableLiveData()
    val errors: MutableLiveData<Exception> = MutableLiveData()
    private val _avatars = MutableStateFlow<List<Avatar>>(emptyList())
    val watchAvatars: StateFlow<List<Avatar>> = _avatars
    private val _avatar = MutableStateFlow<Avatar?>(null)
    val watchAvatar: StateFlow<Avatar?> = _avatar
    private val _avatarUrl = MutableStateFlow<String?>(null)
    val watchAvatarUrl: StateFlow<String?> = _avatarUrl

    init {
        viewModelScope.launch {
            launch {
                // The collection lasts until viewModelScope is cancelled, so _avatars follows
                // every database emission.
                dbRepository.watchAllAvatars().collect {
                    _avatars.value = it
                }
            }
        }
    }

    fun uploadImage(image: String) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            // The image is turned into a resized request body before the repository call.
            val resizedImage =
                getResizedRequestBody(
                    image,
                    "avatar"
                )
            val r = avatarRepository.uploadProfileAvatar(resizedImage)
            when (r) {
                is Left -> errors.postValue(r.value)
                is Right -> {
                    // The URL changes only on success, so a failed upload leaves the previous URL
                    // in place.
                    _avatarUrl.value = r.value.data.url
                }
            }
            // This runs after either branch, so overlapping requests post 1, 2, then 1, 0.
            counter--
            progress.postValue(counter)
        }
    }

    fun deleteAvatar() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            val r = avatarRepository.deleteAvatar()
            when (r) {
                is Left -> errors.postValue(r.value)
                is Right -> {}
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Writes the avatar to the database, and any failure goes to errors like the network calls.
     */
    private suspend fun saveAvatar(avatar: Avatar) {
        val r = dbRepository.saveAvatar(avatar)
        when (r) {
            is Left -> errors.postValue(r.value)
            is Right -> {}
        }
    }
}
