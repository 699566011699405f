/*
 * Fills one selectable group row from a GroupsAddElement: group avatar, type name, up to three
 * member avatars, a member count and a check box. Only the GroupsAddItem case is drawn; other
 * element kinds leave the row as it was. Ticking the box sends a new GroupModel snapshot to
 * onCheck, and tapping the row sends the raw Groups entity to onClick. Because rows are recycled,
 * every view is reset on each bind.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.GroupModel
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.databinding.CellGroupItemSelectBinding
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showImage

/**
 * onClick receives the Groups entity, while onCheck receives a GroupModel built from it with the
 * new checked state.
 */
class GroupsAddItemHolder(
    v: View,
    val onClick: (Groups) -> Unit,
    val onCheck: (GroupModel) -> Unit
) : BaseHolder<GroupsAddElement>(v) {

    override fun bindModel(item: GroupsAddElement) {
        super.bindModel(item)

        // The binding is made again from itemView on each bind, so no binding is held between
        // binds.
        val binding = CellGroupItemSelectBinding.bind(itemView)

        if (item is GroupsAddElement.GroupsAddItem) {

            item.group.run {
                // A null or blank avatarUrl falls back to the group placeholder, so a recycled row
                // never keeps the previous group's logo.
                avatarUrl?.let {
                    binding.groupLogoIV.showImage(
                        if (it.isNotBlank()) it else R.drawable.ic_avatar_group
                    )
                } ?: binding.groupLogoIV.showImage(R.drawable.ic_avatar_group)
            }

            // The title is a single space when type is null or GroupsName.value finds no match.
            // For example, a null type gives " ", which clears any earlier title.
            val titleGroupTV = item.group.type?.let {
                GroupsName.value(it)?.groupName ?: " "
            } ?: " "
            binding.groupTitleTV.text = titleGroupTV

            // A null groupMembers is treated as an empty list, so the spacer and member icons
            // hide and the zero size text shows.
            item.group.groupMembers.orEmpty().let { listContacts ->
                val sizeSafe = listContacts.size

                // Visibility is set for each count on every bind. With 2 members, for example, the
                // spacer and the first two icons show and the third hides.
                binding.spacer.visibility = setVisibility(sizeSafe >= 1)

                binding.memberIV0.visibility = setVisibility(sizeSafe >= 1)
                binding.memberIV1.visibility = setVisibility(sizeSafe >= 2)
                binding.memberIV2.visibility = setVisibility(sizeSafe >= 3)

                when (sizeSafe) {
                    // Any size outside 0..2 means three or more members. Only the first three
                    // avatars are drawn, and the rest show up only in the count text.
                    !in 0..2 -> {
                        // A member with a null avatar gets the ic_contact_max drawable through the
                        // two-argument showImage.
                        listContacts[0].avatar?.let {
                            binding.memberIV0.showImage(
                                if (listContacts.isNotEmpty()) it else R.drawable.ic_contact_max
                            )
                        } ?: run {
                            binding.memberIV0.showImage(R.drawable.ic_contact_max, 24f)
                        }

                        listContacts[1].avatar?.let {
                            binding.memberIV1.showImage(
                                if (listContacts.isNotEmpty()) it else R.drawable.ic_contact_max
                            )
                        } ?: run {
                            binding.memberIV1.showImage(R.drawable.ic_contact_max, 24f)
                        }

                        listContacts[2].avatar?.let {
                            binding.memberIV2.showImage(
                                if (listContacts.isNotEmpty()) it else R.drawable.ic_contact_max
                            )
                        } ?: run {
                            binding.memberIV2.showImage(R.drawable.ic_contact_max, 24f)
                        }
                    }
                    // With exactly two members, only the two visible icons are loaded. With zero
                    // members no branch runs, and every icon is already hidden.
                    2 -> {
                        listContacts[0].avatar?.let {
                            binding.memberIV0.showImage(
                                if (listContacts.isNotEmpty()) it else R.drawable.ic_contact_max
                            )
                        } ?: run {
                            binding.memberIV0.showImage(R.drawable.ic_contact_max, 24f)
                        }

                        listContacts[1].avatar?.let {
                            binding.memberIV1.showImage(
                                if (listContacts.isNotEmpty()) it else R.drawable.ic_contact_max
                            )
                        } ?: run {
                            binding.memberIV1.showImage(R.drawable.ic_contact_max, 24f)
                        }
                    }
                    1 -> {
                        listContacts[0].avatar?.let {
                            binding.memberIV0.showImage(
                                if (listContacts.isNotEmpty()) it else R.drawable.ic_contact_max
                            )
                        } ?: run {
                            binding.memberIV0.showImage(R.drawable.ic_contact_max, 24f)
                        }
                    }
                }
                // The plural form is picked by sizeSafe and the number is also passed as the
                // format argument, so 5 members gives the 5-count plural. Zero uses its own
                // string.
                binding.groupSizeTV.text =
                    if (sizeSafe > 0) itemView.resources.getQuantityString(
                        R.plurals.edit_group_size,
                        sizeSafe,
                        sizeSafe
                    )
                    else itemView.resources.getString(R.string.fragment_group_size_zero)
            }

            binding.selectCB.run {
                // The recycled box takes this row's state before the new listener is set, so the
                // change is not reported for the group bound before.
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                // groupSize comes from the raw groupMembers, so it is null when the list is null,
                // even though the row above shows it as zero.
                setOnCheckedChangeListener { _, isChecked ->
                    onCheck(
                        GroupModel(
                            groupId = item.group.groupId,
                            userId = item.group.userId,
                            groupSize = item.group.groupMembers?.size,
                            filterId = item.group.filterId,
                            type = item.group.type,
                            avatarUrl = item.group.avatarUrl,
                            isChecked = isChecked
                        )
                    )
                }
            }

            // The click listener is replaced on each bind, so a recycled row reports only the
            // group bound last.
            itemView.setOnClickListener { onClick(item.group) }
        }
    }
}
