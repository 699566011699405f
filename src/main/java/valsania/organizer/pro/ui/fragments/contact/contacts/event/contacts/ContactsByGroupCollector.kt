/*
 * Streams the contacts of the fragment's group into its participant handling, skipping collection
 * entirely when no group id is set.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class ContactsByGroupCollector(private val scope: SetupObserverScope) {

    // Contacts are only watched once a group is set.
    suspend operator fun invoke() {
        // With a null groupId the function returns immediately; the Int conversion only gates
        // collection and is not used afterwards.
        scope.fragment.groupId
                ?.let { it.toInt() }
                ?.also {
                    scope.fragment.listContactsVM.watchContactsByGroup
                            .collect { scope.fragment.participantsFromContacts(it) }
                }
    }
}
