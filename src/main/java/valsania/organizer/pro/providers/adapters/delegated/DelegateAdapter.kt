package valsania.organizer.pro.providers.adapters.delegated

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over items, whose rows are made by the delegates: the view type of a
 * position is the index of the first delegate that claims it. Callers change items and then
 * notify.
 */
class DelegateAdapter<T>(private vararg val delegates: AdapterDelegateInterface<T>) :
    RecyclerView.Adapter<BaseHolder<T>>() {

    val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isForViewType(items, position) }.also {
            require(it >= 0) { "No delegate for position $position" }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> =
        delegates[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) =
        delegates[holder.itemViewType].bindViewHolder(items, position, holder)

    override fun onViewAttachedToWindow(holder: BaseHolder<T>) =
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: BaseHolder<T>) =
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
}
