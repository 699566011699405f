/*
 * Adapter delegate that claims PhoneNumberListItem elements and inflates cell_contact_phone_item
 * rows. It passes its three callbacks on to each holder, so the owner handles text edits, deletes
 * and type changes.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class PhoneNumberListItemDelegate(
    private val onTextChanged: (String, ImageView, TextView, Int, Boolean) -> Unit,
    private val onClickDelete: (Int) -> Unit,
    private val onChangeType: (Int) -> Unit
) : AdapterDelegateInterface<PhoneNumberListElement> {
    override fun isForViewType(
        items: List<PhoneNumberListElement>,
        position: Int
    ) = items[position] is PhoneNumberListElement.PhoneNumberListItem

    override fun createViewHolder(
        parent: ViewGroup
    ): BaseHolder<PhoneNumberListElement> =
        PhoneNumberListItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_contact_phone_item, parent, false),
            onTextChanged,
            onClickDelete,
            onChangeType
        )

    override fun bindViewHolder(
        items: List<PhoneNumberListElement>,
        position: Int,
        holder: BaseHolder<PhoneNumberListElement>
    ) = holder.bindModel(items[position])
}
