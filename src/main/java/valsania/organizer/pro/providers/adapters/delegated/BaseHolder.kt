package valsania.organizer.pro.providers.adapters.delegated

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a DelegateAdapter list; subclasses fill the row's views in bindModel.
 */
open class BaseHolder<T>(v: View) : RecyclerView.ViewHolder(v) {

    open fun bindModel(item: T) {}
}
