/*
 * Binds one group row: a logo, a title looked up from the group type, up to three member avatars,
 * a member count, a delete control and a whole-row click. GroupsListItemDelegate builds the holder
 * with the two callbacks and calls bindModel for each position it shows, so views and listeners
 * are set again from the current item on every call. A row tap passes the bound Groups to onClick,
 * and the delete control passes its groupId to onDelete.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.databinding.CellGroupItemDeleteBinding
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showImage

class GroupsListItemHolder(
    v: View,
    val onClick: (Groups) -> Unit,
    val onDelete: (Int) -> Unit
) :

    BaseHolder<GroupsListElement>(v) {
    override fun bindModel(item: GroupsListElement) {
        super.bindModel(item)
        val binding = CellGroupItemDeleteBinding.bind(itemView)
        when (item) {
            is GroupsListElement.GroupsListItem -> {
                // A null or blank avatarUrl falls back to the default group drawable; otherwise
                // the URL string goes to showImage.
                item.group.avatarUrl?.apply {
                    binding.groupLogoIV.showImage(if (this.isNotBlank()) this else R.drawable.ic_avatar_group)
                } ?: binding.groupLogoIV.showImage(R.drawable.ic_avatar_group)

                // If type is null or GroupsName.value finds no match, the title becomes a single
                // space.
                binding.groupTitleTV.text = item.group.type?.let { GroupsName.value(it)?.groupName } ?: " "
                // When groupMembers is null nothing in this block runs, so slot visibility and the
                // size text keep the values the row already had.
                item.group.groupMembers?.apply {
                    with(this.size) {
                        // Slots fill left to right: with 2 members the spacer, memberIV0 and
                        // memberIV1 are shown and memberIV2 is not.
                        binding.spacer.visibility = setVisibility(this >= 1)
                        binding.memberIV0.visibility = setVisibility(this >= 1)
                        binding.memberIV1.visibility = setVisibility(this >= 2)
                        binding.memberIV2.visibility = setVisibility(this >= 3)
                        // Only the first three members get an avatar; with 7 members, members 0 to
                        // 2 are loaded and the rest count only toward the size text.
                        when (this) {
                            0 -> {
                            }
                            // In each slot a non-empty avatar string is loaded, an empty one gives
                            // ic_contact_max, and a null one gives ic_contact_max through the
                            // two-argument showImage call.
                            1 -> {
                                get(0).avatar?.apply {
                                    binding.memberIV0.showImage(
                                        if (isNotEmpty()) this
                                        else R.drawable.ic_contact_max
                                    )
                                } ?: binding.memberIV0.showImage(R.drawable.ic_contact_max, 24f)

                            }
                            2 -> {
                                get(0).avatar?.apply {
                                    binding.memberIV0.showImage(
                                        if (isNotEmpty()) this
                                        else R.drawable.ic_contact_max
                                    )
                                } ?: binding.memberIV0.showImage(R.drawable.ic_contact_max, 24f)

                                get(1).avatar?.apply {
                                    binding.memberIV1.showImage(
                                        if (isNotEmpty()) this
                                        else R.drawable.ic_contact_max
                                    )
                                } ?: binding.memberIV1.showImage(R.drawable.ic_contact_max, 24f)
                            }
                            else -> {
                                get(0).avatar?.apply {
                                    binding.memberIV0.showImage(
                                        if (isNotEmpty()) this
                                        else R.drawable.ic_contact_max
                                    )
                                } ?: binding.memberIV0.showImage(R.drawable.ic_contact_max, 24f)

                                get(1).avatar?.apply {
                                    binding.memberIV1.showImage(
                                        if (isNotEmpty()) this
                                        else R.drawable.ic_contact_max
                                    )
                                } ?: binding.memberIV1.showImage(R.drawable.ic_contact_max, 24f)

                                get(2).avatar?.apply {
                                    binding.memberIV2.showImage(
                                        if (isNotEmpty()) this
                                        else R.drawable.ic_contact_max
                                    )
                                } ?: binding.memberIV2.showImage(R.drawable.ic_contact_max, 24f)
                            }
                        }
                        // A count above zero selects the edit_group_size plural and is also its
                        // format argument, so 5 gives the form for 5; zero uses
                        // fragment_group_size_zero.
                        binding.groupSizeTV.text = if (this > 0)
                            itemView.resources.getQuantityString(R.plurals.edit_group_size, this, this)
                        else itemView.resources.getString(R.string.fragment_group_size_zero)
                    }
                }
                binding.groupDeleteV.setOnClickListener {
                    // A group with a null groupId ignores the delete tap.
                    item.group.groupId?.let {
                        onDelete(it)
                    }
                }
                // Each bind replaces the previous listener, so a recycled row reports the group
                // now bound to it.
                itemView.setOnClickListener {
                    onClick(item.group)
                }
            }
        }
    }
}
