/*
 * Adapter delegate for settings rows that claims only list positions holding a
 * SettingElement.SettingItem. It inflates the settings cell without attaching it to the parent and
 * builds a SettingsItemHolder carrying the click callback. Binding hands the element at that
 * position to the holder.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.settings.SettingsM
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class SettingItemDelegate(
    private val onClick: ((settingsM: SettingsM) -> Unit)
) :
    AdapterDelegateInterface<SettingElement> {
    override fun isForViewType(items: List<SettingElement>, position: Int) =
        items[position] is SettingElement.SettingItem

    override fun createViewHolder(parent: ViewGroup): BaseHolder<SettingElement> = SettingsItemHolder(
		LayoutInflater.from(parent.context).inflate(R.layout.cell_settings_item, parent, false),
	    onClick
    )

    override fun bindViewHolder(items: List<SettingElement>, position: Int, holder: BaseHolder<SettingElement>) {
        holder.bindModel(items[position])
    }

}
