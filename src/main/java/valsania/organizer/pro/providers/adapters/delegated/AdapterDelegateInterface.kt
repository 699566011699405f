package valsania.organizer.pro.providers.adapters.delegated

import android.view.ViewGroup

/**
 * One kind of row of a DelegateAdapter: it claims the positions whose items it shows, makes the
 * holder for them and binds them.
 */
interface AdapterDelegateInterface<T> {

    fun isForViewType(items: List<T>, position: Int): Boolean

    fun createViewHolder(parent: ViewGroup): BaseHolder<T>

    fun bindViewHolder(items: List<T>, position: Int, holder: BaseHolder<T>)

    fun onViewAttachedToWindow(holder: BaseHolder<T>) {}

    fun onViewDetachedFromWindow(holder: BaseHolder<T>) {}
}
