package valsania.organizer.pro.ui.fragments.contact.contacts.event

/**
 * Collects the filter id flow of the filters view model.
 */
internal class ObserverWatchFilterCollector(private val fragment: NewEventFragment) {
    /**
     * Suspends for as long as the filter id flow keeps emitting.
     */
    suspend fun watch() {
        fragment.filtersViewModel.watchFilterId.collect(NumberCollector())
    }
}
