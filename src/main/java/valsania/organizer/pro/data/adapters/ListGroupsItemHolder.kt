/*
 * Binds one group row of a list: for a GroupItem it shows the group avatar, a title looked up from
 * the group type, up to three member avatars and a member count, and wires two click callbacks.
 * Any other ListGroupsElement leaves the row untouched. All work happens in bindModel, which first
 * runs the base holder's binding and then reads views through a binding made from itemView. The
 * caller supplies onClick, which gets the whole Groups entity, and onClickEdit, which gets a group
 * id and the title text.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.databinding.CellGroupItemBinding
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showImage

/**
 * onClickEdit receives the group id, or 0 when it is null, together with the exact title string
 * shown in the row, including the single-space placeholder.
 */
class ListGroupsItemHolder(v: View,
                           val onClick: (Groups) -> Unit,
                           val onClickEdit: (Int, String) -> Unit) : BaseHolder<ListGroupsElement>(v) {

    /**
     * Each GroupItem bind resets the spacer and all three member avatar visibilities, so rebinding
     * this holder from a larger group to a smaller one hides avatars left from the earlier bind.
     */
    override fun bindModel(item: ListGroupsElement) {
        super.bindModel(item)

        // A fresh binding is made from itemView on every call, so no view references are kept
        // between binds.
        with(CellGroupItemBinding.bind(itemView)) {
            when (item) {
                is ListGroupsElement.GroupItem -> {
                    with(itemView) {
                        // Either an image URL or a drawable resource id
                        var drawableId: Comparable<*> = R.drawable.ic_avatar_group
                        // A null avatarUrl and a blank one both end with the default group
                        // drawable; only a non-blank string reaches showImage as a URL.
                        if (item.group.avatarUrl != null) {
                            drawableId = if (item.group.avatarUrl!!.isNotBlank()) {
                                item.group.avatarUrl!!
                            } else R.drawable.ic_avatar_group
                        }

                        showImage(groupLogoIV, drawableId)

                        // A null type, or one GroupsName.value does not map, shows a single space
                        // instead of a name, and that same string is later passed to onClickEdit.
                        val groupTitle = if (item.group.type != null) {
                            GroupsName.value(item.group.type!!)?.groupName ?: " "
                        } else " "
                        groupTitleTV.text = groupTitle

                        val size = item.group.groupMembers?.size ?: 0
                        // When groupMembers is null, the spacer, member avatars and size text are
                        // updated as for a group with no members.
                        if (size != null) {
                            // Visibility follows the count but is capped at three avatars: size 1
                            // shows the spacer and memberIV0, size 2 adds memberIV1, and any size
                            // of 3 or more shows all three, so a group of 7 still shows exactly
                            // three.
                            spacer.visibility = setVisibility(size >= 1)
                            memberIV0.visibility = setVisibility(size >= 1)
                            memberIV1.visibility = setVisibility(size >= 2)
                            memberIV2.visibility = setVisibility(size >= 3)

                            // Size 0 matches no branch, so no image is loaded and the avatars just
                            // hidden above stay hidden.
                            when {
                                // Only indices 0 to 2 are read here, so members after the third
                                // are never drawn, while the size text below still counts all of
                                // them.
                                size > 2 -> {
                                    // Every member avatar follows one rule: a non-blank string is
                                    // loaded as given, a blank one falls back to ic_contact_max
                                    // with the plain showImage call, and a null one uses
                                    // ic_contact_max with the extra 24f argument.
                                    if (item.group.groupMembers!![0].avatar != null) {
                                        drawableId = if (item.group.groupMembers!![0].avatar!!.isNotBlank()) {
                                            item.group.groupMembers!![0].avatar!!
                                        } else R.drawable.ic_contact_max
                                        showImage(memberIV0, drawableId)
                                    } else {
                                        drawableId = R.drawable.ic_contact_max
                                        showImage(memberIV0, drawableId, 24f)
                                    }
                                    if (item.group.groupMembers!![1].avatar != null) {
                                        drawableId = if (item.group.groupMembers!![1].avatar!!.isNotBlank()) {
                                            item.group.groupMembers!![1].avatar!!
                                        } else R.drawable.ic_contact_max
                                        showImage(memberIV1, drawableId)
                                    } else {
                                        drawableId = R.drawable.ic_contact_max
                                        showImage(memberIV1, drawableId, 24f)
                                    }
                                    if (item.group.groupMembers!![2].avatar != null) {
                                        drawableId = if (item.group.groupMembers!![2].avatar!!.isNotBlank()) {
                                            item.group.groupMembers!![2].avatar!!
                                        } else R.drawable.ic_contact_max
                                        showImage(memberIV2, drawableId)
                                    } else {
                                        drawableId = R.drawable.ic_contact_max
                                        showImage(memberIV2, drawableId, 24f)
                                    }
                                }
                                size == 2 -> {
                                    if (item.group.groupMembers!![0].avatar != null) {
                                        drawableId = if (item.group.groupMembers!![0].avatar!!.isNotBlank()) {
                                            item.group.groupMembers!![0].avatar!!
                                        } else R.drawable.ic_contact_max
                                        showImage(memberIV0, drawableId)
                                    } else {
                                        drawableId = R.drawable.ic_contact_max
                                        showImage(memberIV0, drawableId, 24f)
                                    }
                                    if (item.group.groupMembers!![1].avatar != null) {
                                        drawableId = if (item.group.groupMembers!![1].avatar!!.isNotBlank()) {
                                            item.group.groupMembers!![1].avatar!!
                                        } else R.drawable.ic_contact_max
                                        showImage(memberIV1, drawableId)
                                    } else {
                                        drawableId = R.drawable.ic_contact_max
                                        showImage(memberIV1, drawableId, 24f)
                                    }
                                }
                                size == 1 -> {
                                    if (item.group.groupMembers!![0].avatar != null) {
                                        drawableId = if (item.group.groupMembers!![0].avatar!!.isNotBlank()) {
                                            item.group.groupMembers!![0].avatar!!
                                        } else R.drawable.ic_contact_max
                                        showImage(memberIV0, drawableId)
                                    } else {
                                        drawableId = R.drawable.ic_contact_max
                                        showImage(memberIV0, drawableId, 24f)
                                    }
                                }
                            }
                            // The plural resource gets size both as the quantity and as the format
                            // argument, e.g. 5 members picks the form for 5 and inserts 5; zero
                            // uses a separate string resource instead of the plural.
                            groupSizeTV.text = if (size > 0) {
                                resources.getQuantityString(R.plurals.edit_group_size, size, size)
                            } else resources.getString(R.string.fragment_group_size_zero)
                        }

                        groupEditV.setOnClickListener { onClickEdit.invoke(item.group.groupId ?: 0, groupTitle) }

                        // Inside with(itemView) this listener is set on the whole row, and it
                        // hands over the Groups entity itself rather than an id.
                        setOnClickListener { onClick.invoke(item.group) }
                    }
                }
                else -> {
                    //NOP
                }
            }
        }
    }
}
