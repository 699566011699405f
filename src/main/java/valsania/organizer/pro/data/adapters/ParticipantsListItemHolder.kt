/*
 * Binds one participant row: it fills the avatar, name and phone from the contact and sends row
 * taps and delete taps to the owner's callbacks. Only ParticipantsListItem elements are drawn; any
 * other element leaves the row unchanged.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.databinding.CellParticipantItemBinding
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.showImage

class ParticipantsListItemHolder constructor(
    v: View,
    val onClick: (ParticipantModel) -> Unit,
    val onClickDelete: (Long) -> Unit
) : BaseHolder<ParticipantsListElement>(v) {

    override fun bindModel(item: ParticipantsListElement) {
        super.bindModel(item)

        with(CellParticipantItemBinding.bind(itemView)) {
            if (item is ParticipantsListElement.ParticipantsListItem) {

                // A null photo and a blank photo both fall back to ic_contact_max, so an empty
                // photo string still shows the placeholder.
                item.contact.photo?.let {
                    contactAvatar.showImage(it.takeIf { it.isNotBlank() } ?: R.drawable.ic_contact_max)
                } ?: run {
                    contactAvatar.showImage(R.drawable.ic_contact_max)
                }

                contactName.text = item.contact.fullName ?: ""
                contactPhone.text = item.contact.phoneNumber

                this.deleteButtonIV.setOnClickListener {
                    // A contact with no userId ignores the delete tap, since the callback needs
                    // the Long id.
                    item.contact.userId?.let(onClickDelete)
                }

                itemView.setOnClickListener {
                    onClick.invoke(item.contact)
                }
            }
        }
    }

}
