package valsania.organizer.pro.ui.fragments.contact.contacts.event

/** Setup UI callbacks. */
@Suppress("FunctionName")
class SetupUiLambda15Collect(
  private val parent: SetupUiLambda15
) {
  suspend fun collect() {
    // Suspends until listGroups completes or this coroutine is cancelled; each value goes to
    // GroupsCountCollector.
    parent.fragment.createEventVM.listGroups.collect(GroupsCountCollector(parent.fragment, parent.cBind))
  }
}
