/*
 * Fills one settings row from a SettingItem: it shows the logo, turns the name resource id into
 * the title and sends row taps to the callback with that SettingsM.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.data.models.settings.SettingsM
import valsania.organizer.pro.databinding.CellSettingsItemBinding
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.showImage

class SettingsItemHolder(v: View, val onClick: (settingsM: SettingsM) -> Unit) : BaseHolder<SettingElement>(v) {
    override fun bindModel(item: SettingElement) {
        super.bindModel(item)
        val binding = CellSettingsItemBinding.bind(itemView)
		if (item is SettingElement.SettingItem) {
			// A null logo or name skips that update, leaving whatever the view already shows.
			item.setting.logo?.let { binding.settingsItemLogo.showImage(it) }
			item.setting.name?.let {
				binding.settingsTitle.text = itemView.resources.getString(it)
			}

			itemView.setOnClickListener {
				onClick(item.setting)
			}
		}
    }
}
