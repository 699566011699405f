package valsania.organizer.pro.ui.fragments.contact.contacts.event

/** Setup UI callbacks. */
@Suppress("FunctionName")
class GroupsCountWatcher(
  private val parent: GroupsAndCountLauncher
) {
  suspend fun collect() {
    // Suspends until listGroups completes or this coroutine is cancelled; each value goes to
    // GroupsCountCollector.
    parent.fragment.createEventVM.listGroups.collect(GroupsCountCollector(parent.fragment, parent.cBind))
  }
}
