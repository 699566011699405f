package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.Observer

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.providers.extensions.showProgressBar

class ImageLoaderProgressObserver<T>(
	private val binding: FragmentGroupBinding,
	private val fragment: GroupEditFragment,
	private val bindingHB: ContainerHeaderBlockBinding
) : Observer<Int> {
	/**
	 * The Int goes straight to showProgressBar, unlike PhotoUploadStateCollector, which maps a
	 * Boolean to VISIBLE or GONE.
	 */
	override fun onChanged(it: Int) {
		binding.progressBar.showProgressBar(it)
	}
}
