/*
 * Keeps the fragment's memberId field in step with the view model's member id flow.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.flow.collect

class MemberIdCollector(private val scope: SetupObserverScope) {

    suspend operator fun invoke() {
        // Each emission overwrites memberId, so only the latest value remains.
        scope.fragment.listContactsVM.watchMemberId
                .collect { scope.fragment.memberId = it }
    }
}
