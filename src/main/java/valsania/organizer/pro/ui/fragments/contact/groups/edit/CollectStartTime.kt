/*
 * Copies each start time emitted by the view model into the daily start-time text view.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.flow.collect
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

/**
 * Returns Nothing because the flow's collect never completes normally, so call this from its own
 * coroutine and stop it by cancelling that coroutine.
 */
suspend fun GroupEditFragment.collectStartTime(binding: ContainerFiltersDailyBinding): Nothing =
    groupEditViewModel.startTime.collect {
        binding.dailyStartTimeTV.text = it
    }
