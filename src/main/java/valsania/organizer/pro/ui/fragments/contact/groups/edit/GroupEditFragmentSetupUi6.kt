package valsania.organizer.pro.ui.fragments.contact.groups.edit

import valsania.organizer.pro.databinding.ContainerImageBlockBinding
import valsania.organizer.pro.databinding.ContainerParticipantsBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding

/**
 * The fragment and the bindings that the four setup parts (GroupEditFragmentSetupUi6Part1..4) read.
 */
class GroupEditFragmentSetupUi6(
    val fragment: GroupEditFragment,
    val binding: FragmentGroupBinding,
    val bindingImage: ContainerImageBlockBinding,
    val pBind: ContainerParticipantsBinding
)

suspend fun GroupEditFragment.setupGroupEditObserver1(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = GroupEditFragmentSetupUi6Part1(GroupEditFragmentSetupUi6(this, binding, bindingImage, pBind))()

suspend fun GroupEditFragment.setupGroupEditObserver2(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = GroupEditFragmentSetupUi6Part2(GroupEditFragmentSetupUi6(this, binding, bindingImage, pBind))()

suspend fun GroupEditFragment.setupGroupEditObserver3(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = GroupEditFragmentSetupUi6Part3(GroupEditFragmentSetupUi6(this, binding, bindingImage, pBind))()

suspend fun GroupEditFragment.setupGroupEditObserver4(
    binding: FragmentGroupBinding,
    bindingImage: ContainerImageBlockBinding,
    pBind: ContainerParticipantsBinding
) = GroupEditFragmentSetupUi6Part4(GroupEditFragmentSetupUi6(this, binding, bindingImage, pBind))()
