/*
 * Starts the group edit screen's live updates by launching five coroutines in the given scope.
 * Each one collects data for the fragment and writes it into the group, image-block and
 * participants bindings. All five stop when the scope is cancelled.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerImageBlockBinding
import valsania.organizer.pro.databinding.ContainerParticipantsBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding

fun CoroutineScope.launchGroupEditSetup(
    fragment: GroupEditFragment,
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) {
    // Each collector gets its own launch, so all five run side by side and none waits for an
    // earlier one to return.
    launch { fragment.collectOthersGroupId(binding, bindingImage, pBind) }
    launch { fragment.collectPhotoUri(binding, bindingImage, pBind) }
    launch { fragment.collectParticipantsCount(binding, bindingImage, pBind) }
    launch { fragment.collectParticipantsByGroup(binding, bindingImage, pBind) }
    // A flow's collect suspends for as long as the flow keeps emitting, so this collection must
    // have its own coroutine; each emitted group is rendered again.
    launch { fragment.groupEditViewModel.watchGroup.collect { fragment.renderGroupInfo(bindingImage, pBind, it) } }
}
