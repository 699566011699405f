/*
 * Starts three concurrent collectors in the given scope, each copying every emission of a
 * repository flow into the matching view-model state field.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.models.enum_.GroupsName

internal fun CoroutineScope.collectAll(
    vm: ListContactsVM
) {
    // Each collect suspends until its flow ends, so separate launches keep one collector from
    // blocking the others.
    launch {
        vm.dbRepository.watchParticipants().collect {
            vm._participantsT.value = it
        }
    }
    launch {
        vm.dbRepository.watchContacts().collect {
            vm._contacts.value = it
        }
    }
    launch {
        // Null emissions are dropped, so _othersGroupId keeps its last non-null group id rather
        // than being cleared.
        vm.dbRepository.watchGroupId(GroupsName.OTHERS.groupName)
            .filterNotNull()
            .collect {
                vm._othersGroupId.value = it
            }
    }
}
