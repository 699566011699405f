/*
 * Draws one group row in an event's list, looking up views by id on each bind. The row shows a
 * fixed group logo, the type name and the stored group size. It also offers a delete button that
 * reports the group id, and a row tap that reports the whole GroupModel.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.GroupModel
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.showImage

class GroupsInEventItemHolder(
    v: View,
    val onClick: (GroupModel) -> Unit,
    val onClickDelete: (Int) -> Unit
) : BaseHolder<GroupsInEventElement>(v) {

    override fun bindModel(item: GroupsInEventElement) {
        super.bindModel(item)
        if (item is GroupsInEventElement.GroupsInEventItem) {

            // The placeholder is always shown, and avatarUrl is not read in this row.
            itemView.findViewById<ImageView>(R.id.groupLogoIV).run {
                this.showImage(R.drawable.ic_avatar_group)
            }

            itemView.findViewById<TextView>(R.id.groupTitleTV).run {
                // A null type, or one GroupsName does not match, becomes a single space.
                this.text = item.group.type?.let {
                    GroupsName.value(it)?.groupName ?: " "
                } ?: " "
            }

            item.group.groupSize.let { size ->
                when (size) {
                    0, 1, 2, 3, 4 -> {

                    }
                }

                // groupSize is printed as a bare number, and a null value leaves the field empty.
                itemView.findViewById<TextView>(R.id.groupSizeTV).run {
                    this.text = size?.toString() ?: ""
                }
            }

            itemView.findViewById<ImageView>(R.id.deleteButtonIV).run {
                // Delete is reported only when groupId is non-null, and it passes that id rather
                // than the row position.
                this.setOnClickListener { item.group.groupId?.let(onClickDelete) }
            }

            // The row tap passes the bound GroupModel, so the listener is replaced each bind to
            // follow recycling.
            itemView.setOnClickListener {
                onClick(item.group)
            }
        }
    }
}
