package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.widget.ProgressBar

import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

/**
 * The view model that manages the group photo file (its upload state and upload errors), as
 * PhotoUploadStateCollector reads it.
 */
internal val GroupEditFragment.fileManagerVM: GroupEditViewModel
    get() = groupEditViewModel

/**
 * The screen's progress bar, found from the daily block through the view tree it is part of.
 */
internal val ContainerFiltersDailyBinding.progressBar: ProgressBar
    get() = root.rootView.findViewById(R.id.progressBar)
