/*
 * Binds one participant row of a contact list that has a swipe menu. It shows the avatar, name,
 * phone and role, and sends clicks on the row, the add-role button and the delete action to the
 * callbacks given to the constructor. Each call to bindModel sets new listeners, so every callback
 * receives the contact of the item bound most recently.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.Role
import valsania.organizer.pro.databinding.CellContactItemRoleBinding
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showImage

class ContactsListRoleItemHolder(
    v: View,
    val onClick: (Participants) -> Unit,
    private val onAddRole: (Participants) -> Unit,
    private val onDelete: (Participants) -> Unit,
) : BaseHolder<ContactsListRoleElement>(v) {

    override fun bindModel(item: ContactsListRoleElement) {
        super.bindModel(item)
        with(CellContactItemRoleBinding.bind(itemView)) {
            when (item) {
                is ContactsListRoleElement.ContactsListRoleItem -> {
                    // A null or blank avatar falls back to the ic_contact_max drawable; only a
                    // non-blank avatar string is passed through.
                    item.contact.avatar?.let {
                        showImage(
                            contactAvatar,
                            if (it.isNotBlank()) it else R.drawable.ic_contact_max
                        )
                    } ?: showImage(contactAvatar, R.drawable.ic_contact_max)
                    contactName.text = item.contact.fullName ?: ""
                    contactPhone.text = item.contact.phoneNumber
                    // With no eventRole, the label is the roleName that Role.value gives for
                    // PARTICIPANT's ordinal, and it becomes null if that lookup returns null.
                    contactRole.text =
                        item.contact.eventRole ?: Role.value(Role.PARTICIPANT.ordinal)?.roleName
                    // The listener is attached even when the button is hidden; the permission flag
                    // only controls whether the button and its icon are visible.
                    addRoleButtonV.setOnClickListener { onAddRole(item.contact) }
                    addRoleButtonV.visibility = setVisibility(item.isSetRolePermission)
                    addRoleIV.visibility = setVisibility(item.isSetRolePermission)
                    itemView.setOnClickListener { onClick(item.contact) }
                    // The contact is passed to onDelete before the swipe menu's status is reset.
                    delete.setOnClickListener {
                        onDelete(item.contact)
                        swipeMenu.resetStatus()
                    }
                }
            }
        }
    }

}
