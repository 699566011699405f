/*
 * Collects the create-event view model's photo Uri flow into a photo collector, suspending until
 * the flow completes or is cancelled.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.databinding.ContainerImageBlockBinding

internal class PhotoUriWatcher(
    private val fragment: NewEventFragment,
    private val bindingImage: ContainerImageBlockBinding
) {
    suspend fun watch() {
        fragment.createEventVM.photoUri.collect(PhotoUriCollector(fragment, bindingImage))
    }
}
