package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

/**
 * Gives the observer collectors their fragment. setupObserverPart1..7 run one collector each.
 */
class SetupObserverScope(val fragment: ListContactsFragment)

internal suspend fun ListContactsFragment.setupObserverPart1() = ParticipantsCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.setupObserverPart2() = ContactsByGroupCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.setupObserverPart3() = ListContactsStateCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.setupObserverPart4() = RemovedIdsCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.setupObserverPart5() = MemberIdCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.setupObserverPart6() = RoleIdCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.setupObserverPart7() = OthersGroupIdCollector(SetupObserverScope(this))()
