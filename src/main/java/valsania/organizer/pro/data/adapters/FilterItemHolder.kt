/*
 * Binds one Filters row. It loads an avatar from photoUri, with a group fallback, and sets a
 * title. It shows a tint and a rule description that depend on isCanCall, type and data. It also
 * wires a row click, which passes the whole filter, and an edit click, which passes only its id.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.CellFilterItemBinding
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.getNameRule
import valsania.organizer.pro.providers.extensions.setTintSrc
import valsania.organizer.pro.providers.extensions.showImage

class FilterItemHolder(
    v: View,
    val onClick: (Filters) -> Unit,
    val onClickEdit: (Int) -> Unit,
) : BaseHolder<FiltersElement>(v) {

    override fun bindModel(item: FiltersElement) {
        super.bindModel(item)
        with(CellFilterItemBinding.bind(itemView)) {
            when (item) {
                is FiltersElement.FilterItem -> {
                    // A null or blank photoUri shows ic_avatar_group instead.
                    item.filter.photoUri?.let {
                        showImage(
                            groupAvatar,
                            if (it.isNotBlank()) it else R.drawable.ic_avatar_group
                        )
                    } ?: showImage(groupAvatar, R.drawable.ic_avatar_group)
                    // The title follows three cases: a null group_name sets the text to null, an
                    // empty group_name falls back to filterName or "", and otherwise group_name is
                    // shown. For example, group_name "" with filterName "Work" shows "Work".
                    groupName.text = if (item.filter.group_name != null) {
                        if (item.filter.group_name!!.isEmpty())
                            item.filter.filterName ?: ""
                        else
                            item.filter.group_name!!
                    } else {
                        null
                    }
                    // A null isCanCall is treated as false, and below a null type becomes 0.
                    iconStatus.setTintSrc(item.filter.isCanCall ?: false)
                    groupStatus.text = itemView.getNameRule(
                        item.filter.isCanCall ?: false,
                        item.filter.type ?: 0,
                        item.filter.data
                    )
                    // The edit listener is attached only when filterId is non-null, since
                    // onClickEdit needs an Int.
                    item.filter.filterId?.let { id ->
                        editButton.setOnClickListener {
                            onClickEdit(id)
                        }
                    }
                    itemView.setOnClickListener {
                        onClick(item.filter)
                    }
                }
            }
        }
    }

}
