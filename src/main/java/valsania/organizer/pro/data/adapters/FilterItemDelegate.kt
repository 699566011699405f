/*
 * Adapter delegate that handles the FilterItem entries of a FiltersElement list. It inflates
 * cell_filter_item into a FilterItemHolder and hands that holder both callbacks. To bind, it
 * passes the element at the given position to the holder's bindModel.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class FilterItemDelegate(
    private val onClick: (Filters) -> Unit,
    private val onClickEdit: (Int) -> Unit,
) :
    AdapterDelegateInterface<FiltersElement> {

    /**
     * This override and the detach override only call the interface defaults.
     */
    override fun onViewAttachedToWindow(holder: BaseHolder<FiltersElement>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder<FiltersElement>) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * FilterItem is the only subtype of FiltersElement, so this returns true for every position in
     * the list.
     */
    override fun isForViewType(
        items: List<FiltersElement>,
        position: Int
    ): Boolean = items[position] is FiltersElement.FilterItem

    /**
     * The layout is inflated with attachToRoot false, so parent supplies layout params but the
     * view is not added to it here.
     */
    override fun createViewHolder(parent: ViewGroup): BaseHolder<FiltersElement> =
        FilterItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_filter_item, parent, false),
            onClick, onClickEdit
        )

    override fun bindViewHolder(
        items: List<FiltersElement>,
        position: Int,
        holder: BaseHolder<FiltersElement>
    ) = holder.bindModel(items[position])

}
