/*
 * Lets each listed fragment receive member injection through dagger.android. For every abstract
 * method, Dagger generates a subcomponent and puts its injector factory into a map keyed by the
 * method's return type. When a fragment asks to be injected, the dispatching injector looks up its
 * concrete class in that map, and a class with no entry fails at run time. The method name plays
 * no part in the key. None of the methods lists modules or carries a scope, so each generated
 * subcomponent is unscoped and draws every binding from the component that installs this module.
 */
package valsania.organizer.pro.di.modules.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector
import valsania.organizer.pro.ui.fragments.calendar.CalendarContainerFragment
import valsania.organizer.pro.ui.fragments.calendar.day.CalendarDayFragment
import valsania.organizer.pro.ui.fragments.calendar.month.CalendarMonthFragment
import valsania.organizer.pro.ui.fragments.calendar.week.CalendarWeekFragment
import valsania.organizer.pro.ui.fragments.contact.ContactsContainerFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactEditFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.NewEventFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.AddContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.AddGroupsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.ListGroupsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.notification.NotificationFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat.RepeatSettingsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersContainerFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersEventsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersGroupsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.filter.FilterDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsFragment
import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditFragment
import valsania.organizer.pro.ui.fragments.journal.JournalContainerFragment
import valsania.organizer.pro.ui.fragments.journal.JournalFragment
import valsania.organizer.pro.ui.fragments.journal.calls.JournalCallsFragment
import valsania.organizer.pro.ui.fragments.journal.comments.JournalCommentsFragment
import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsFragment
import valsania.organizer.pro.ui.fragments.settings.NotificationsSettingsFragment
import valsania.organizer.pro.ui.fragments.settings.ProfileEditFragment
import valsania.organizer.pro.ui.fragments.settings.SettingsFragment
import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamFragment
import valsania.organizer.pro.ui.fragments.settings.security.SecurityFirebaseOtpFragment
import valsania.organizer.pro.ui.fragments.settings.security.SecuritySettingsFragment

@Module
abstract class RootFragmentsModule {

    /**
     * If this module and FragmentsModule are installed in one component, contributing the same
     * fragment in both yields a duplicate map key, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddContactsFragment(): AddContactsFragment

    @ContributesAndroidInjector
    abstract fun contributeAddGroupsFragment(): AddGroupsFragment

    /**
     * The name and the type differ here: the injector is bound for AntiSpamFragment, because the
     * key comes from the return type.
     */
    @ContributesAndroidInjector
    abstract fun contributeAntiSpamFilterFragment(): AntiSpamFragment

    /**
     * The container and its day, month and week fragments are flat siblings in this module. Each
     * gets its own subcomponent, and none is nested under the container's.
     */
    @ContributesAndroidInjector
    abstract fun contributeCalendarContainerFragment(): CalendarContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeCalendarDayFragment(): CalendarDayFragment

    @ContributesAndroidInjector
    abstract fun contributeCalendarMonthFragment(): CalendarMonthFragment

    @ContributesAndroidInjector
    abstract fun contributeCalendarWeekFragment(): CalendarWeekFragment

    /**
     * ContactEditFragment and ContactFragment each have their own key, and the lookup uses the
     * exact class, so injecting one never covers the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeContactEditFragment(): ContactEditFragment

    @ContributesAndroidInjector
    abstract fun contributeContactFragment(): ContactFragment

    @ContributesAndroidInjector
    abstract fun contributeContactsContainerFragment(): ContactsContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeContactsFragment(): ContactsFragment

    /**
     * This binds EventDetailedFragment; the shorter method name does not affect the key.
     */
    @ContributesAndroidInjector
    abstract fun contributeEventFragment(): EventDetailedFragment

    @ContributesAndroidInjector
    abstract fun contributeFilterDetailedFragment(): FilterDetailedFragment

    @ContributesAndroidInjector
    abstract fun contributeFiltersContainerFragment(): FiltersContainerFragment

    /**
     * The name says Filters, but the bound class is FiltersGroupsFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeFiltersFragment(): FiltersGroupsFragment

    /**
     * Despite the name, this binds FiltersEventsFragment, not a container;
     * FiltersContainerFragment has its own method above.
     */
    @ContributesAndroidInjector
    abstract fun contributeFiltersGroupsContainerFragment(): FiltersEventsFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupDetailedFragment(): GroupDetailedFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupEditFragment(): GroupEditFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupsFragment(): GroupsFragment

    @ContributesAndroidInjector
    abstract fun contributeJournalCallsFragment(): JournalCallsFragment

    @ContributesAndroidInjector
    abstract fun contributeJournalCommentsFragment(): JournalCommentsFragment

    /**
     * The journal container and its calls, comments and invitations fragments follow the same flat
     * layout as the calendar group.
     */
    @ContributesAndroidInjector
    abstract fun contributeJournalContainerFragment(): JournalContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeJournalFragment(): JournalFragment

    @ContributesAndroidInjector
    abstract fun contributeJournalInvitationsFragment(): JournalInvitationsFragment

    @ContributesAndroidInjector
    abstract fun contributeListContactsFragment(): ListContactsFragment

    @ContributesAndroidInjector
    abstract fun contributeListGroupsFragment(): ListGroupsFragment

    @ContributesAndroidInjector
    abstract fun contributeNewEventFragment(): NewEventFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationsSettingsFragment(): NotificationsSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileEditFragment(): ProfileEditFragment

    @ContributesAndroidInjector
    abstract fun contributeRepeatSettingsFragment(): RepeatSettingsFragment

    /**
     * Because no modules are listed, everything this fragment injects must come from the parent
     * component. A binding needed only here would have to be listed in the annotation's modules
     * attribute.
     */
    @ContributesAndroidInjector
    abstract fun contributeSecurityFirebaseOtpFragment(): SecurityFirebaseOtpFragment

    @ContributesAndroidInjector
    abstract fun contributeSecuritySettingsFragment(): SecuritySettingsFragment

    /**
     * The methods are sorted by method name, and declaration order has no effect on the generated
     * bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment
}
