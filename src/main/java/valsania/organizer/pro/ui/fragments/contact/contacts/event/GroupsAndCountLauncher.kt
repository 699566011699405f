/*
 * Starts a GroupsWatcher and a GroupsCountWatcher for the same fragment and groups container, in a
 * scope the caller supplies.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerGroupsBinding

/** Setup UI callbacks. */
@Suppress("FunctionName")
class GroupsAndCountLauncher(
  val fragment: NewEventFragment,
  val cBind: ContainerGroupsBinding
) {
  /**
   * Returns as soon as both children are launched; they run concurrently and stop when the
   * receiving scope is cancelled.
   */
  suspend fun CoroutineScope.start() {
    launch { GroupsWatcher(fragment, cBind).watch() }
    launch { GroupsCountWatcher(this@GroupsAndCountLauncher).collect() }
  }
}
