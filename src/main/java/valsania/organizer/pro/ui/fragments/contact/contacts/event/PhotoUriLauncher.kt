/*
 * Starts a photo Uri watcher in a new child coroutine of the given scope.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import valsania.organizer.pro.databinding.ContainerImageBlockBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

internal class PhotoUriLauncher(
    private val fragment: NewEventFragment,
    private val binding: FragmentNewEventBinding,
    private val bindingImage: ContainerImageBlockBinding
) {
    /**
     * As a member extension it is called on a scope inside with(launcher), and the watch stops at
     * the latest when that scope is cancelled.
     */
    fun CoroutineScope.launchPhotoUri() {
        launch { PhotoUriWatcher(fragment, bindingImage).watch() }
    }
}
