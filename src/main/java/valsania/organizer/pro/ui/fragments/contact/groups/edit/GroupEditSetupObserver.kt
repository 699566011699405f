/*
 * Starts four collectors in the given scope that copy flows onto the fragment: avatar URL, filter
 * creation flag, edit group state and save button state. Each runs in its own coroutine, so one
 * collector never waits on another.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class GroupEditSetupObserver(
    private val fragment: GroupEditFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.imageLoader.watchAvatarUrl.collect { url ->
                fragment.setAvatarUrl(url)
            }
        }

        scope.launch {
            // isCreateFilter holds only the most recently emitted value.
            fragment.groupEditViewModel.watchCreateFilter.collect { isCreate ->
                fragment.isCreateFilter = isCreate
            }
        }

        scope.launch {
            fragment.groupEditViewModel.editGroupState.collect(fragment::onEditGroupState)
        }

        scope.launch {
            fragment.groupEditViewModel.saveButtonState.collect(fragment::saveButtonStateListener)
        }
    }
}
