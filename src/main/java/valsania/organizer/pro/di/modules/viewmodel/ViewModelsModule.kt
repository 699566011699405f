/*
 * Registers ViewModel implementations with Dagger so that each one can be looked up by its class.
 * Every IntoMap method below adds one entry to a multibound map. The entry's key is the class
 * given in its ViewModelKey annotation, and its value is the ViewModel bound by that method.
 * Dagger can supply this map with its values wrapped in Provider, so an instance is built only
 * when someone asks for it. The first method exposes ViewModelFactory under the
 * ViewModelProvider.Factory type.
 */
package valsania.organizer.pro.di.modules.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import valsania.organizer.pro.providers.ViewModelFactory
import valsania.organizer.pro.ui.activity.splash.SplashViewModel
import valsania.organizer.pro.ui.base.ImageLoaderViewModel
import valsania.organizer.pro.ui.fragments.calendar.day.DayVM
import valsania.organizer.pro.ui.fragments.calendar.week.WeekVM
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactDetailViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.event.CreateEventVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventGCVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.GroupsStateVM
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsViewModel
import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedVM
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditViewModel
import valsania.organizer.pro.ui.fragments.journal.calls.JournalCallsViewModel
import valsania.organizer.pro.ui.fragments.journal.comments.JournalCommentsViewModel
import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsViewModel
import valsania.organizer.pro.ui.fragments.login.LoginViewModel
import valsania.organizer.pro.ui.fragments.settings.SettingsViewModel
import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamVM

/**
 * The class is abstract because every method is a Binds declaration without a body. Dagger
 * generates the code that fulfils them, so nothing here is ever called directly.
 */
@Module
abstract class ViewModelsModule {

    /**
     * Any request for ViewModelProvider.Factory is served by ViewModelFactory. Dagger must be able
     * to build ViewModelFactory itself, for example through an Inject constructor, or the graph
     * fails to compile.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Every entry from here down follows the same rules. The class in ViewModelKey should be the
     * parameter's type, because nothing checks that the two match. Two methods with the same key
     * make Dagger report a duplicate map key at compile time. Each parameter type needs its own
     * way for Dagger to build it, such as an Inject constructor. Method order has no effect on the
     * resulting map, so a new ViewModel is added by copying one of these methods and changing both
     * the key and the parameter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AntiSpamVM::class)
    abstract fun bindAntiSpamSettingsViewModel(antiSpamVM: AntiSpamVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactDetailViewModel::class)
    abstract fun bindContactDetailViewModel(contactDetailViewModel: ContactDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    abstract fun bindContactsViewModel(contactsViewModel: ContactsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DayVM::class)
    abstract fun bindDayViewModel(dayViewModel: DayVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventsViewModel::class)
    abstract fun bindEventsViewModel(eventsViewModel: EventsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FiltersViewModel::class)
    abstract fun bindFilterViewModel(filtersViewModel: FiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupDetailedVM::class)
    abstract fun bindGroupDetailedViewModel(groupDetailedVM: GroupDetailedVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupEditViewModel::class)
    abstract fun bindGroupEditViewModel(groupEditViewModel: GroupEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupsStateVM::class)
    abstract fun bindGroupsStateViewModel(groupsStateVM: GroupsStateVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupsViewModel::class)
    abstract fun bindGroupsViewModel(groupsViewModel: GroupsViewModel): ViewModel

    /**
     * ImageLoaderViewModel comes from a base package, but it is registered exactly like the screen
     * models, so it too can be requested by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImageLoaderViewModel::class)
    abstract fun bindImageLoaderViewModel(imageLoaderViewModel: ImageLoaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalCallsViewModel::class)
    abstract fun bindJournalCallsViewModel(journalCallsViewModel: JournalCallsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalCommentsViewModel::class)
    abstract fun bindJournalCommentsViewModel(journalCommentsViewModel: JournalCommentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JournalInvitationsViewModel::class)
    abstract fun bindJournalInvitationsViewModel(journalInvitationsViewModel: JournalInvitationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListContactsVM::class)
    abstract fun bindListContactsViewModel(listContactsVM: ListContactsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StateListContactsVM::class)
    abstract fun bindStateListContactsViewModel(stateListContactsVM: StateListContactsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeekVM::class)
    abstract fun bindWeekViewModel(weekViewModel: WeekVM): ViewModel

    /**
     * The binds prefix differs from the methods above only in wording. Dagger ignores method
     * names, so this entry lands in the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateEventVM::class)
    abstract fun bindsCreateEventVM(createEventVM: CreateEventVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventGCVM::class)
    abstract fun bindsEventGCVM(eventGCVM: EventGCVM): ViewModel
}
