/*
 * Four collect* extensions each take the fragment as receiver plus three bindings, pack them into
 * a new GroupEditSetupScope and invoke the matching collector built from it. The collectors see
 * the same fragment and bindings but never share a holder object. Each call suspends until its
 * collector's invoke returns, so running them side by side takes one coroutine each.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import valsania.organizer.pro.databinding.ContainerImageBlockBinding
import valsania.organizer.pro.databinding.ContainerParticipantsBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding

/**
 * The fragment and the bindings that the four collectors (OthersGroupIdCollector,
 * PhotoUriCollector, ParticipantsCountCollector, ParticipantsByGroupCollector) read.
 */
class GroupEditSetupScope(
    val fragment: GroupEditFragment,
    val binding: FragmentGroupBinding,
    val bindingImage: ContainerImageBlockBinding,
    val pBind: ContainerParticipantsBinding
)

/**
 * Bindings enter the scope in constructor order; their distinct types rule out a silent swap.
 */
suspend fun GroupEditFragment.collectOthersGroupId(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = OthersGroupIdCollector(GroupEditSetupScope(this, binding, bindingImage, pBind))()

suspend fun GroupEditFragment.collectPhotoUri(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = PhotoUriCollector(GroupEditSetupScope(this, binding, bindingImage, pBind))()

suspend fun GroupEditFragment.collectParticipantsCount(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = ParticipantsCountCollector(GroupEditSetupScope(this, binding, bindingImage, pBind))()

suspend fun GroupEditFragment.collectParticipantsByGroup(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = ParticipantsByGroupCollector(GroupEditSetupScope(this, binding, bindingImage, pBind))()
