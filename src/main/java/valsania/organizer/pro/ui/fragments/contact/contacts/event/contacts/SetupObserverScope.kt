/*
 * Each observe* extension wraps its receiver fragment in a new SetupObserverScope and invokes the
 * matching collector built from it, so no two calls share a scope object.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

/**
 * Gives the observer collectors their fragment. The observe* functions below run one collector each.
 */
class SetupObserverScope(val fragment: ListContactsFragment)

/**
 * A suspend call returns only when the collector's invoke returns, so running several of these
 * side by side needs a coroutine for each.
 */
internal suspend fun ListContactsFragment.observeParticipants() = ParticipantsCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.observeContactsByGroup() = ContactsByGroupCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.observeListContactsState() = ListContactsStateCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.observeRemovedIds() = RemovedIdsCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.observeMemberId() = MemberIdCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.observeRoleId() = RoleIdCollector(SetupObserverScope(this))()
internal suspend fun ListContactsFragment.observeOthersGroupId() = OthersGroupIdCollector(SetupObserverScope(this))()
