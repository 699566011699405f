/*
 * Collects two fileManagerVM flows side by side: a loading Boolean toggles the progress bar, and
 * each non-null error is toasted, then reported to groupEditViewModel.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast

class PhotoUploadStateCollector(
	private val binding: ContainerFiltersDailyBinding,
	private val fragment: GroupEditFragment
) {
	/**
	 * Both collectors are launched as children of the caller's scope, so invoke returns right away
	 * and they end when that scope is cancelled.
	 */
	suspend operator fun CoroutineScope.invoke() {
		launch {
			fragment.fileManagerVM.showLoadingView.collect { value ->
				binding.progressBar.showProgressBar(
					if (value) View.VISIBLE else View.GONE
				)
			}
		}
		launch {
			fragment.fileManagerVM.isError.collect {
				it?.let {
					binding.root.showToast(it.toString())
					fragment.groupEditViewModel.onFileUriError(it)
				}
			}
		}
	}
}
