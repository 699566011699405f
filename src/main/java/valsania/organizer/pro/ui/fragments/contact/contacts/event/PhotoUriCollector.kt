/*
 * Hands each photo Uri that a flow emits to the fragment for rendering in the image block, passing
 * a null Uri through unchanged.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import valsania.organizer.pro.databinding.ContainerImageBlockBinding

internal class PhotoUriCollector(
    private val fragment: NewEventFragment,
    private val bindingImage: ContainerImageBlockBinding
) : FlowCollector<Uri?> {
    override suspend fun emit(value: Uri?) {
        fragment.renderProfilePhoto(bindingImage, value)
    }
}
