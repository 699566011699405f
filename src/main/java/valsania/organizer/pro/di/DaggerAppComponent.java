/*
 * Wires the application's object graph with Dagger providers and injects the app, its activities,
 * services and fragments. The Builder takes the App, creates one instance of each module, and
 * initialize chains providers from the application context through preferences, the user
 * repository, HTTP interceptors, OkHttp, Retrofit and the API to the repositories and view models.
 * Shared objects sit behind DoubleCheck, so each component holds one of each, while view model
 * providers stay unscoped in a class-keyed map handed to ViewModelFactory. Activity and service
 * injection dispatches by class to subcomponent factories, and the Root and Login activity
 * subcomponents add their own fragments to that dispatch.
 */
package valsania.organizer.pro.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import valsania.organizer.pro.App;
import valsania.organizer.pro.App_MembersInjector;
import valsania.organizer.pro.data.LoginApi;
import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.AntiSpamRepository;
import valsania.organizer.pro.data.repository.AvatarRepository;
import valsania.organizer.pro.data.repository.ContactRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.EventsRepository;
import valsania.organizer.pro.data.repository.FiltersRepository;
import valsania.organizer.pro.data.repository.GroupsRepository;
import valsania.organizer.pro.data.repository.JournalInvitationsRepository;
import valsania.organizer.pro.data.repository.LoginRepository;
import valsania.organizer.pro.data.repository.ProfileRepository;
import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.db.AppDatabase;
import valsania.organizer.pro.di.modules.ActivityModule_ContributeMainActivity.LoginActivitySubcomponent;
import valsania.organizer.pro.di.modules.ActivityModule_ContributeRootActivity.RootActivitySubcomponent;
import valsania.organizer.pro.di.modules.ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent;
import valsania.organizer.pro.di.modules.ApiModule;
import valsania.organizer.pro.di.modules.ApiModule_ProvideApiInterfaceFactory;
import valsania.organizer.pro.di.modules.ApiModule_ProvideApiInterfaceLoginFactory;
import valsania.organizer.pro.di.modules.ApiModule_ProvideAuthInterceptorFactory;
import valsania.organizer.pro.di.modules.ApiModule_ProvideHeadersInterceptorFactory;
import valsania.organizer.pro.di.modules.ApiModule_ProvideHttpLoggingInterceptorFactory;
import valsania.organizer.pro.di.modules.ApiModule_ProvideOkHttpClientFactory;
import valsania.organizer.pro.di.modules.ApiModule_ProvideRetrofitFactory;
import valsania.organizer.pro.di.modules.AppModule;
import valsania.organizer.pro.di.modules.AppModule_ProvideContextFactory;
import valsania.organizer.pro.di.modules.AppModule_ProvideFBAuthFactory;
import valsania.organizer.pro.di.modules.AppModule_ProvideFireBaseAuthFactory;
import valsania.organizer.pro.di.modules.AppModule_ProvideSharedPreferencesFactory;
import valsania.organizer.pro.di.modules.AppModule_ProvideUIUtilityFactory;
import valsania.organizer.pro.di.modules.AppModule_ProvideUtilityFactory;
import valsania.organizer.pro.di.modules.BroadcastModule;
import valsania.organizer.pro.di.modules.BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory;
import valsania.organizer.pro.di.modules.BroadcastModule_ProvideBroadcastReceiverSmsFactory;
import valsania.organizer.pro.di.modules.DataModule;
import valsania.organizer.pro.di.modules.DataModule_ProvideRoomDatabaseFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesAntiSpamFilterRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesAvatarRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesCallFilterModuleFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesContactRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesDatabaseRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesEventsRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesFilterRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesGroupRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesJournalInvitationsRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesLoginRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesProfileRepositoryFactory;
import valsania.organizer.pro.di.modules.DataModule_ProvidesUserRepositoryFactory;
import valsania.organizer.pro.di.modules.ServiceModule_ContributeCallScreeningServiceApi29.CallScreeningServiceApi29Subcomponent;
import valsania.organizer.pro.di.modules.ServiceModule_ContributeCallService.CallServiceSubcomponent;
import valsania.organizer.pro.di.modules.ServiceModule_ContributeCloudMessagingService.CloudMessagingServiceSubcomponent;
import valsania.organizer.pro.di.modules.dialogFragments.DialogFragmentsModule;
import valsania.organizer.pro.di.modules.dialogFragments.DialogFragmentsModule_ProvideDialogContextMenuFactory;
import valsania.organizer.pro.di.modules.fragments.FragmentsModule_ContributeCodeFragment.CodeFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.FragmentsModule_ContributePhoneFragment.PhoneFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.FragmentsModule_ContributeTwoStepAuthFragment.TwoStepAuthFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeAddContactsFragment.AddContactsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeAddGroupsFragment.AddGroupsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeAntiSpamFilterFragment.AntiSpamFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeCalendarContainerFragment.CalendarContainerFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeCalendarDayFragment.CalendarDayFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeCalendarMonthFragment.CalendarMonthFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeCalendarWeekFragment.CalendarWeekFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeContactEditFragment.ContactEditFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeContactFragment.ContactFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeContactsContainerFragment.ContactsContainerFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeContactsFragment.ContactsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeEventFragment.EventDetailedFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeFilterDetailedFragment.FilterDetailedFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeFiltersContainerFragment.FiltersContainerFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeFiltersFragment.FiltersGroupsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeFiltersGroupsContainerFragment.FiltersEventsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeGroupDetailedFragment.GroupDetailedFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeGroupEditFragment.GroupEditFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeGroupsFragment.GroupsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeJournalCallsFragment.JournalCallsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeJournalCommentsFragment.JournalCommentsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeJournalContainerFragment.JournalContainerFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeJournalFragment.JournalFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeJournalInvitationsFragment.JournalInvitationsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeListContactsFragment.ListContactsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeListGroupsFragment.ListGroupsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeNewEventFragment.NewEventFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeNotificationFragment.NotificationFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeNotificationsSettingsFragment.NotificationsSettingsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeRepeatSettingsFragment.RepeatSettingsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeSecurityFirebaseOtpFragment.SecurityFirebaseOtpFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeSecuritySettingsFragment.SecuritySettingsFragmentSubcomponent;
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent;
import valsania.organizer.pro.providers.FireBaseAuthProvider;
import valsania.organizer.pro.providers.SharedPreferencesProvider;
import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.ViewModelFactory_Factory;
import valsania.organizer.pro.providers.broadcast.SmsListener;
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorAuth;
import valsania.organizer.pro.providers.intercoptors.ResponseInterceptorHeaders;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.providers.utility.Utility;
import valsania.organizer.pro.service.CallFilterModule;
import valsania.organizer.pro.service.CallScreeningServiceApi29;
import valsania.organizer.pro.service.CallScreeningServiceApi29_MembersInjector;
import valsania.organizer.pro.service.CallService;
import valsania.organizer.pro.service.CallService_MembersInjector;
import valsania.organizer.pro.service.CloudMessagingService;
import valsania.organizer.pro.service.IncomingCallReceiver;
import valsania.organizer.pro.ui.activity.login.LoginActivity;
import valsania.organizer.pro.ui.activity.login.LoginActivity_MembersInjector;
import valsania.organizer.pro.ui.activity.root.RootActivity;
import valsania.organizer.pro.ui.activity.root.RootActivity_MembersInjector;
import valsania.organizer.pro.ui.activity.splash.SplashActivity;
import valsania.organizer.pro.ui.activity.splash.SplashActivity_MembersInjector;
import valsania.organizer.pro.ui.activity.splash.SplashViewModel;
import valsania.organizer.pro.ui.activity.splash.SplashViewModel_Factory;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;
import valsania.organizer.pro.ui.base.ImageLoaderViewModel;
import valsania.organizer.pro.ui.base.ImageLoaderViewModel_Factory;
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog;
import valsania.organizer.pro.ui.fragments.calendar.CalendarContainerFragment;
import valsania.organizer.pro.ui.fragments.calendar.day.CalendarDayFragment;
import valsania.organizer.pro.ui.fragments.calendar.day.DayVM;
import valsania.organizer.pro.ui.fragments.calendar.day.DayVM_Factory;
import valsania.organizer.pro.ui.fragments.calendar.month.CalendarMonthFragment;
import valsania.organizer.pro.ui.fragments.calendar.week.CalendarWeekFragment;
import valsania.organizer.pro.ui.fragments.calendar.week.WeekVM;
import valsania.organizer.pro.ui.fragments.calendar.week.WeekVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.ContactsContainerFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsViewModel;
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactDetailViewModel;
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactDetailViewModel_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactEditFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactEditFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.CreateEventVM;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.CreateEventVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventDetailedFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventGCVM;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventGCVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.NewEventFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.AddContactsFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsVM;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.AddGroupsFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.GroupsStateVM;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.GroupsStateVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.ListGroupsFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.notification.NotificationFragment;
import valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat.RepeatSettingsFragment;
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersContainerFragment;
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersEventsFragment;
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersGroupsFragment;
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel;
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel_Factory;
import valsania.organizer.pro.ui.fragments.contact.filters.filter.FilterDetailedFragment;
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsFragment;
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsViewModel;
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedFragment;
import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedVM;
import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedVM_Factory;
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditFragment;
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditViewModel;
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditViewModel_Factory;
import valsania.organizer.pro.ui.fragments.journal.JournalContainerFragment;
import valsania.organizer.pro.ui.fragments.journal.JournalFragment;
import valsania.organizer.pro.ui.fragments.journal.calls.JournalCallsFragment;
import valsania.organizer.pro.ui.fragments.journal.calls.JournalCallsViewModel;
import valsania.organizer.pro.ui.fragments.journal.calls.JournalCallsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.journal.comments.JournalCommentsFragment;
import valsania.organizer.pro.ui.fragments.journal.comments.JournalCommentsViewModel;
import valsania.organizer.pro.ui.fragments.journal.comments.JournalCommentsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsFragment;
import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsViewModel;
import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.login.CodeFragment;
import valsania.organizer.pro.ui.fragments.login.CodeFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.login.LoginViewModel;
import valsania.organizer.pro.ui.fragments.login.LoginViewModel_Factory;
import valsania.organizer.pro.ui.fragments.login.NameFragment;
import valsania.organizer.pro.ui.fragments.login.NameFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.login.PhoneFragment;
import valsania.organizer.pro.ui.fragments.login.PhoneFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.login.TwoStepAuthFragment;
import valsania.organizer.pro.ui.fragments.login.TwoStepAuthFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.settings.NotificationsSettingsFragment;
import valsania.organizer.pro.ui.fragments.settings.ProfileEditFragment;
import valsania.organizer.pro.ui.fragments.settings.ProfileEditFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.settings.SettingsFragment;
import valsania.organizer.pro.ui.fragments.settings.SettingsViewModel;
import valsania.organizer.pro.ui.fragments.settings.SettingsViewModel_Factory;
import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamFragment;
import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamVM;
import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamVM_Factory;
import valsania.organizer.pro.ui.fragments.settings.security.SecurityFirebaseOtpFragment;
import valsania.organizer.pro.ui.fragments.settings.security.SecurityFirebaseOtpFragment_MembersInjector;
import valsania.organizer.pro.ui.fragments.settings.security.SecuritySettingsFragment;

/**
 * Holds every provider as a field so that the nested subcomponent classes, being inner classes,
 * can read them directly when they inject. The six subcomponent factory provider fields are set by
 * field initializers, which run before the constructor body; every other provider field is
 * assigned only inside initialize, so it stays null until the constructor has finished. Each
 * inject method therefore assumes a fully constructed component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped: AntiSpamVM_Factory is not wrapped in DoubleCheck, so nothing in this class caches
   * the view model it produces. The same holds for every field here whose type is a view model;
   * only repositories, infrastructure objects and ViewModelFactory itself are cached.
   */
  private Provider<AntiSpamVM> antiSpamVMProvider;

  /**
   * Wraps the App passed to the Builder. It is the root input of the graph: the context comes from
   * it, and through the context come preferences, the Room database and both utility classes.
   */
  private Provider<App> applicationProvider;

  /**
   * Unscoped like the other view model providers; its factory takes the contact and database
   * repositories, the context and UIUtility.
   */
  private Provider<ContactDetailViewModel> contactDetailViewModelProvider;

  private Provider<ContactsViewModel> contactsViewModelProvider;

  /**
   * Unscoped; its factory takes the user, filter, events and database repositories, so all four
   * must be assigned first.
   */
  private Provider<CreateEventVM> createEventVMProvider;

  private Provider<EventGCVM> eventGCVMProvider;

  /**
   * Takes only the events and database repositories, both scoped, so every EventsViewModel built
   * shares them.
   */
  private Provider<EventsViewModel> eventsViewModelProvider;

  /**
   * Takes only the filter and database repositories.
   */
  private Provider<FiltersViewModel> filtersViewModelProvider;

  private Provider<GroupDetailedVM> groupDetailedVMProvider;

  /**
   * Has five inputs, including the filter repository, which is why its assignment sits after that
   * repository's.
   */
  private Provider<GroupEditViewModel> groupEditViewModelProvider;

  private Provider<GroupsViewModel> groupsViewModelProvider;

  /**
   * Shares the scoped avatar repository with the settings view model.
   */
  private Provider<ImageLoaderViewModel> imageLoaderViewModelProvider;

  private Provider<JournalCallsViewModel> journalCallsViewModelProvider;

  private Provider<JournalCommentsViewModel> journalCommentsViewModelProvider;

  /**
   * Takes the journal invitations repository, which no other view model in this class uses.
   */
  private Provider<JournalInvitationsViewModel> journalInvitationsViewModelProvider;

  private Provider<ListContactsVM> listContactsVMProvider;

  /**
   * Takes the login repository, the user repository and Utility.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Provider of a map whose values are themselves providers, so reading the map builds no view
   * model; a view model is built only when one value's get is called. It holds 22 entries keyed by
   * view model class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Built from the API module alone: its factory takes no Retrofit or OkHttpClient provider from
   * this graph, unlike OrganizerApi, so it is not handed the shared client assembled in
   * initialize.
   */
  private Provider<LoginApi> provideApiInterfaceLoginProvider;

  /**
   * The API most repositories are built on; it is scoped, so every repository holding it shares
   * one instance.
   */
  private Provider<OrganizerApi> provideApiInterfaceProvider;

  /**
   * Singleton that depends on both the user repository and LoginApi; see initialize for the order
   * this forces.
   */
  private Provider<ResponseInterceptorAuth> provideAuthInterceptorProvider;

  /**
   * Holds the shared CallFilterModule; every CallService injection reads this field.
   */
  private Provider<IncomingCallReceiver> provideBroadcastIncomingCallReceiverProvider;

  /**
   * Scoped, so every CodeFragment injection receives the same SmsListener object for the life of
   * the component.
   */
  private Provider<SmsListener> provideBroadcastReceiverSmsProvider;

  /**
   * Context derived from the App and scoped, so the database, preferences and both utility classes
   * are all built from a single Context object.
   */
  private Provider<Context> provideContextProvider;

  private Provider<FirebaseAuth> provideFBAuthProvider;

  /**
   * Wraps the scoped FirebaseAuth from the field above; the settings view model is its only
   * consumer in this class.
   */
  private Provider<FireBaseAuthProvider> provideFireBaseAuthProvider;

  private Provider<ResponseInterceptorHeaders> provideHeadersInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * The one OkHttpClient per component, carrying the auth, headers and logging interceptors.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The Room database is scoped, so the database repository and, through it, 16 of the 22 view
   * models share one AppDatabase per component.
   */
  private Provider<AppDatabase> provideRoomDatabaseProvider;

  /**
   * Scoped preferences wrapper; the user repository and the splash view model are built directly
   * on it.
   */
  private Provider<SharedPreferencesProvider> provideSharedPreferencesProvider;

  /**
   * Shared by several view models and by the fragments whose member injectors take uiUtils.
   */
  private Provider<UIUtility> provideUIUtilityProvider;

  /**
   * Shared by the login and settings view models and passed to the dialog module on each context
   * menu request.
   */
  private Provider<Utility> provideUtilityProvider;

  private Provider<AntiSpamRepository> providesAntiSpamFilterRepositoryProvider;

  private Provider<AvatarRepository> providesAvatarRepositoryProvider;

  /**
   * Shared by CallScreeningServiceApi29 directly and by IncomingCallReceiver, so both call paths
   * work on one CallFilterModule.
   */
  private Provider<CallFilterModule> providesCallFilterModuleProvider;

  private Provider<ContactRepository> providesContactRepositoryProvider;

  private Provider<DatabaseRepository> providesDatabaseRepositoryProvider;

  private Provider<EventsRepository> providesEventsRepositoryProvider;

  private Provider<FiltersRepository> providesFilterRepositoryProvider;

  private Provider<GroupsRepository> providesGroupRepositoryProvider;

  private Provider<JournalInvitationsRepository> providesJournalInvitationsRepositoryProvider;

  private Provider<LoginRepository> providesLoginRepositoryProvider;

  private Provider<ProfileRepository> providesProfileRepositoryProvider;

  /**
   * Read by more providers than any other repository here, including both interceptors and the
   * call filter module.
   */
  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Scoped, so every activity and fragment injection receives the same ViewModelFactory, which
   * holds the 22-entry provider map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept as a field, unlike the other modules, because getContextMenuDialog calls into it on each
   * injection long after the constructor has returned; the other four modules are used only inside
   * initialize.
   */
  private final DialogFragmentsModule dialogFragmentsModule;

  /**
   * Private, so the only way in is builder(); every module arrives already created by
   * Builder.build.
   */
  private DaggerAppComponent(AppModule appModuleParam,
      DialogFragmentsModule dialogFragmentsModuleParam, DataModule dataModuleParam,
      ApiModule apiModuleParam, BroadcastModule broadcastModuleParam, App applicationParam) {
    // Stored before initialize runs, though initialize itself does not read this field.
    this.dialogFragmentsModule = dialogFragmentsModuleParam;
    // After this returns every provider exists, but no DoubleCheck-wrapped object has been built
    // yet: each is created on its first get, which may be deep inside an inject call.
    initialize(appModuleParam, dialogFragmentsModuleParam, dataModuleParam, apiModuleParam, broadcastModuleParam, applicationParam);
  }

  /**
   * Callers must set the App on the returned builder before build, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call captures the current value of the
   * fields passed to it, so a field must be assigned before any line that passes it; moving a line
   * above its inputs would hand a null reference into a factory and break once that object is
   * requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DialogFragmentsModule dialogFragmentsModuleParam, final DataModule dataModuleParam,
      final ApiModule apiModuleParam, final BroadcastModule broadcastModuleParam,
      final App applicationParam) {
    // InstanceFactory holds the App as given; it needs no DoubleCheck because the instance already
    // exists and never changes.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first result of the module method, with locking, so later gets return
    // the same Context without calling AppModule again.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Preferences are built from the cached Context, so this line must stay below the context
    // line.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    // The user repository reads preferences. It feeds the splash, login, settings and several
    // other view models, both interceptors and the call filter module, so it sits early in the
    // chain.
    this.providesUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesUserRepositoryFactory.create(dataModuleParam, provideSharedPreferencesProvider));
    // Unscoped view model factory; it captures the two scoped providers above, so every
    // SplashViewModel it builds shares their single instances.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideSharedPreferencesProvider, providesUserRepositoryProvider);
    // Takes no provider inputs, so its only constraint is to come before the auth interceptor that
    // needs it.
    this.provideApiInterfaceLoginProvider = DoubleCheck.provider(ApiModule_ProvideApiInterfaceLoginFactory.create(apiModuleParam));
    // The auth interceptor takes both the user repository and the login API, so both lines must
    // stay above this one. It is a singleton, so every 401 reply on the shared client goes to the
    // same object, the client's authenticator.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAuthInterceptorFactory.create(apiModuleParam, providesUserRepositoryProvider, provideApiInterfaceLoginProvider));
    // The headers interceptor reads only the user repository; as a singleton it is the one
    // instance the client below receives.
    this.provideHeadersInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideHeadersInterceptorFactory.create(apiModuleParam, providesUserRepositoryProvider));
    // Logging interceptor with no inputs; how it logs is set inside ApiModule.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideHttpLoggingInterceptorFactory.create(apiModuleParam));
    // The client takes all three interceptors, so all three assignments must precede it. Being
    // scoped, every Retrofit call from this component goes through one client and the same
    // interceptor objects.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideAuthInterceptorProvider, provideHeadersInterceptorProvider, provideHttpLoggingInterceptorProvider));
    // Retrofit over the shared client; since both are scoped, one Retrofit exists per component.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider));
    // OrganizerApi is created from that Retrofit; every repository below except the user, database
    // and call filter ones is built on it.
    this.provideApiInterfaceProvider = DoubleCheck.provider(ApiModule_ProvideApiInterfaceFactory.create(apiModuleParam, provideRetrofitProvider));
    // The login repository wraps OrganizerApi, not LoginApi.
    this.providesLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLoginRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    // Utility needs only the Context; it is also the input to getContextMenuDialog.
    this.provideUtilityProvider = DoubleCheck.provider(AppModule_ProvideUtilityFactory.create(appModuleParam, provideContextProvider));
    // Combines the login repository, the user repository and Utility, all scoped, into an unscoped
    // view model factory.
    this.loginViewModelProvider = LoginViewModel_Factory.create(providesLoginRepositoryProvider, providesUserRepositoryProvider, provideUtilityProvider);
    // Unlike the other API-backed repositories, this one also takes the Context.
    this.providesContactRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesContactRepositoryFactory.create(dataModuleParam, provideContextProvider, provideApiInterfaceProvider));
    // One Room database per component, opened from the cached Context by DataModule.
    this.provideRoomDatabaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabaseFactory.create(dataModuleParam, provideContextProvider));
    // The database repository is the scoped wrapper most view models read instead of AppDatabase
    // itself.
    this.providesDatabaseRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesDatabaseRepositoryFactory.create(dataModuleParam, provideRoomDatabaseProvider));
    // Takes the Context as well as three repositories.
    this.contactsViewModelProvider = ContactsViewModel_Factory.create(providesContactRepositoryProvider, providesDatabaseRepositoryProvider, providesUserRepositoryProvider, provideContextProvider);
    // UIUtility is scoped, so view models and the fragments that receive uiUtils share one
    // instance.
    this.provideUIUtilityProvider = DoubleCheck.provider(AppModule_ProvideUIUtilityFactory.create(appModuleParam, provideContextProvider));
    // Needs UIUtility, which is why it comes after the line above.
    this.contactDetailViewModelProvider = ContactDetailViewModel_Factory.create(providesContactRepositoryProvider, providesDatabaseRepositoryProvider, provideContextProvider, provideUIUtilityProvider);
    this.providesGroupRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesGroupRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    this.providesEventsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesEventsRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    // Five inputs; it needs the group and events repositories assigned on the two lines just
    // above.
    this.listContactsVMProvider = ListContactsVM_Factory.create(providesUserRepositoryProvider, providesContactRepositoryProvider, providesGroupRepositoryProvider, providesEventsRepositoryProvider, providesDatabaseRepositoryProvider);
    // The filter repository is assigned here because the next three view models need it.
    this.providesFilterRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesFilterRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    this.filtersViewModelProvider = FiltersViewModel_Factory.create(providesFilterRepositoryProvider, providesDatabaseRepositoryProvider);
    this.eventsViewModelProvider = EventsViewModel_Factory.create(providesEventsRepositoryProvider, providesDatabaseRepositoryProvider);
    // Four inputs, one of them the filter repository, so it must stay below that assignment.
    this.createEventVMProvider = CreateEventVM_Factory.create(providesUserRepositoryProvider, providesFilterRepositoryProvider, providesEventsRepositoryProvider, providesDatabaseRepositoryProvider);
    // Reads only the database repository.
    this.eventGCVMProvider = EventGCVM_Factory.create(providesDatabaseRepositoryProvider);
    this.groupsViewModelProvider = GroupsViewModel_Factory.create(providesUserRepositoryProvider, providesGroupRepositoryProvider, providesDatabaseRepositoryProvider);
    // Five inputs: user, group, contact, filter and database repositories.
    this.groupEditViewModelProvider = GroupEditViewModel_Factory.create(providesUserRepositoryProvider, providesGroupRepositoryProvider, providesContactRepositoryProvider, providesFilterRepositoryProvider, providesDatabaseRepositoryProvider);
    // Reads only the database repository, like the EventGCVM line.
    this.groupDetailedVMProvider = GroupDetailedVM_Factory.create(providesDatabaseRepositoryProvider);
    // Profile and avatar repositories both wrap OrganizerApi and are needed by the settings view
    // model below.
    this.providesProfileRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesProfileRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    this.providesAvatarRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesAvatarRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    // FirebaseAuth comes from AppModule with no inputs, and FireBaseAuthProvider wraps that single
    // cached instance.
    this.provideFBAuthProvider = DoubleCheck.provider(AppModule_ProvideFBAuthFactory.create(appModuleParam));
    this.provideFireBaseAuthProvider = DoubleCheck.provider(AppModule_ProvideFireBaseAuthFactory.create(appModuleParam, provideFBAuthProvider));
    // Eight inputs, the widest here; every provider it lists must already be assigned, which is
    // why it follows the Firebase lines.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(providesUserRepositoryProvider, providesDatabaseRepositoryProvider, providesProfileRepositoryProvider, providesLoginRepositoryProvider, providesAvatarRepositoryProvider, provideUtilityProvider, provideFireBaseAuthProvider, provideUIUtilityProvider);
    // Used only by AntiSpamVM on the next line.
    this.providesAntiSpamFilterRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesAntiSpamFilterRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    this.antiSpamVMProvider = AntiSpamVM_Factory.create(providesAntiSpamFilterRepositoryProvider, providesDatabaseRepositoryProvider);
    // Shares the scoped avatar repository with SettingsViewModel.
    this.imageLoaderViewModelProvider = ImageLoaderViewModel_Factory.create(providesAvatarRepositoryProvider, providesDatabaseRepositoryProvider, provideContextProvider);
    // Used only by JournalInvitationsViewModel on the next line.
    this.providesJournalInvitationsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesJournalInvitationsRepositoryFactory.create(dataModuleParam, provideApiInterfaceProvider));
    this.journalInvitationsViewModelProvider = JournalInvitationsViewModel_Factory.create(providesJournalInvitationsRepositoryProvider, providesDatabaseRepositoryProvider);
    // The calls and comments journal view models take the same two inputs, user and database
    // repositories.
    this.journalCallsViewModelProvider = JournalCallsViewModel_Factory.create(providesUserRepositoryProvider, providesDatabaseRepositoryProvider);
    this.journalCommentsViewModelProvider = JournalCommentsViewModel_Factory.create(providesUserRepositoryProvider, providesDatabaseRepositoryProvider);
    // Collects all 22 view model providers under their classes; 22 is the map's entry count.
    // StateListContactsVM, GroupsStateVM, DayVM and WeekVM have factories with no arguments, so
    // they get no field and are created inline. The raw Provider casts let each typed provider
    // enter a map whose values are Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(22)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
        .put(ContactDetailViewModel.class, (Provider) contactDetailViewModelProvider)
        .put(ListContactsVM.class, (Provider) listContactsVMProvider)
        .put(StateListContactsVM.class, (Provider) StateListContactsVM_Factory.create())
        .put(FiltersViewModel.class, (Provider) filtersViewModelProvider)
        .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
        .put(CreateEventVM.class, (Provider) createEventVMProvider)
        .put(EventGCVM.class, (Provider) eventGCVMProvider)
        .put(GroupsViewModel.class, (Provider) groupsViewModelProvider)
        .put(GroupsStateVM.class, (Provider) GroupsStateVM_Factory.create())
        .put(GroupEditViewModel.class, (Provider) groupEditViewModelProvider)
        .put(GroupDetailedVM.class, (Provider) groupDetailedVMProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(AntiSpamVM.class, (Provider) antiSpamVMProvider)
        .put(ImageLoaderViewModel.class, (Provider) imageLoaderViewModelProvider)
        .put(DayVM.class, (Provider) DayVM_Factory.create())
        .put(WeekVM.class, (Provider) WeekVM_Factory.create())
        .put(JournalInvitationsViewModel.class, (Provider) journalInvitationsViewModelProvider)
        .put(JournalCallsViewModel.class, (Provider) journalCallsViewModelProvider)
        .put(JournalCommentsViewModel.class, (Provider) journalCommentsViewModelProvider)
        .build();
    // Must follow the map line, since ViewModelFactory captures the map provider; scoped, so there
    // is one factory object per component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // SMS receiver from BroadcastModule with no inputs; only CodeFragment injection reads it.
    this.provideBroadcastReceiverSmsProvider = DoubleCheck.provider(BroadcastModule_ProvideBroadcastReceiverSmsFactory.create(broadcastModuleParam));
    // Combines the user and database repositories; the receiver assigned after it depends on it.
    this.providesCallFilterModuleProvider = DoubleCheck.provider(DataModule_ProvidesCallFilterModuleFactory.create(dataModuleParam, providesUserRepositoryProvider, providesDatabaseRepositoryProvider));
    // One IncomingCallReceiver, handed that CallFilterModule, is shared by every CallService
    // injection.
    this.provideBroadcastIncomingCallReceiverProvider = DoubleCheck.provider(BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory.create(broadcastModuleParam, providesCallFilterModuleProvider));
  }

  /**
   * Hands the App the dispatching injector built from the six activity and service factories.
   */
  @Override
  public void inject(App application) {
    injectApp(application);
  }

  /**
   * Called anew for each fragment that takes a context menu; nothing here caches the result, so
   * whether fragments share a dialog depends on the module method. The first call may also be what
   * creates the scoped Utility.
   */
  private ContextMenuDialog getContextMenuDialog() {
    return DialogFragmentsModule_ProvideDialogContextMenuFactory.provideDialogContextMenu(dialogFragmentsModule, provideUtilityProvider.get());
  }

  /**
   * Maps the three activities and three services to providers of their subcomponent factories. The
   * map is rebuilt on every call, but its values are the same provider fields each time.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(RootActivity.class, ((Provider) rootActivitySubcomponentFactoryProvider)).put(CallService.class, ((Provider) callServiceSubcomponentFactoryProvider)).put(CallScreeningServiceApi29.class, ((Provider) callScreeningServiceApi29SubcomponentFactoryProvider)).put(CloudMessagingService.class, ((Provider) cloudMessagingServiceSubcomponentFactoryProvider)).build();
  }

  /**
   * The second map, keyed by class name, is empty, so dispatch works only by exact class lookup in
   * the first map; a type absent from it cannot be injected through this injector.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Returns the same App it was given after setting its injector field.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Each get returns a new factory; the factories hold no fields, so one per injection costs only
   * an allocation. As a field initializer it is set before the constructor body, and so before
   * initialize.
   */
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
    @Override
    public SplashActivitySubcomponent.Factory get() {
      return new SplashActivitySubcomponentFactory();
    }
  };

  /**
   * Leads to the login activity's subcomponent, which owns the four login fragment factories.
   */
  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
    @Override
    public LoginActivitySubcomponent.Factory get() {
      return new LoginActivitySubcomponentFactory();
    }
  };

  /**
   * Leads to the root activity's subcomponent, which owns 34 fragment factories.
   */
  private Provider<RootActivitySubcomponent.Factory> rootActivitySubcomponentFactoryProvider = new Provider<RootActivitySubcomponent.Factory>() {
    @Override
    public RootActivitySubcomponent.Factory get() {
      return new RootActivitySubcomponentFactory();
    }
  };

  /**
   * CallService injections go through this provider to a subcomponent that sets the shared
   * incoming call receiver.
   */
  private Provider<CallServiceSubcomponent.Factory> callServiceSubcomponentFactoryProvider = new Provider<CallServiceSubcomponent.Factory>() {
    @Override
    public CallServiceSubcomponent.Factory get() {
      return new CallServiceSubcomponentFactory();
    }
  };

  /**
   * Leads to the subcomponent that hands CallScreeningServiceApi29 the shared call filter module.
   */
  private Provider<CallScreeningServiceApi29Subcomponent.Factory> callScreeningServiceApi29SubcomponentFactoryProvider = new Provider<CallScreeningServiceApi29Subcomponent.Factory>() {
    @Override
    public CallScreeningServiceApi29Subcomponent.Factory get() {
      return new CallScreeningServiceApi29SubcomponentFactory();
    }
  };

  /**
   * Leads to the subcomponent for CloudMessagingService.
   */
  private Provider<CloudMessagingServiceSubcomponent.Factory> cloudMessagingServiceSubcomponentFactoryProvider = new Provider<CloudMessagingServiceSubcomponent.Factory>() {
    @Override
    public CloudMessagingServiceSubcomponent.Factory get() {
      return new CloudMessagingServiceSubcomponentFactory();
    }
  };

  /**
   * Static, so it exists before any component; it collects only the App, since build creates every
   * module with its no-argument constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application is called; build checks it.
     */
    private App application;

    @Override
    public DaggerAppComponent.Builder application(App application) {
      // Rejects null at once, so build later fails only when application was never called.
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App when application was not set.
      Preconditions.checkBuilderRequirement(application, App.class);
      // A fresh set of modules for each build call, so two built components share no scoped
      // objects.
      return new DaggerAppComponent(new AppModule(), new DialogFragmentsModule(), new DataModule(), new ApiModule(), new BroadcastModule(), application);
    }
  }

  /**
   * Checks the service is non-null and returns a fresh subcomponent for it.
   */
  private final class CloudMessagingServiceSubcomponentFactory implements CloudMessagingServiceSubcomponent.Factory {
    @Override
    public CloudMessagingServiceSubcomponent create(CloudMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new CloudMessagingServiceSubcomponentImpl(arg0);
    }
  }

  private final class CloudMessagingServiceSubcomponentImpl implements CloudMessagingServiceSubcomponent {
    private CloudMessagingServiceSubcomponentImpl(CloudMessagingService arg0) {
    }

    @Override
    public void inject(CloudMessagingService arg0) {
    }
  }

  /**
   * Same shape as the other factories: null check, then a new subcomponent per service instance.
   */
  private final class CallScreeningServiceApi29SubcomponentFactory implements CallScreeningServiceApi29Subcomponent.Factory {
    @Override
    public CallScreeningServiceApi29Subcomponent create(CallScreeningServiceApi29 arg0) {
      Preconditions.checkNotNull(arg0);
      return new CallScreeningServiceApi29SubcomponentImpl(arg0);
    }
  }

  /**
   * Inner class, so it reads the component's call filter provider directly.
   */
  private final class CallScreeningServiceApi29SubcomponentImpl implements CallScreeningServiceApi29Subcomponent {
    private CallScreeningServiceApi29SubcomponentImpl(CallScreeningServiceApi29 arg0) {
    }

    @Override
    public void inject(CallScreeningServiceApi29 arg0) {
      injectCallScreeningServiceApi29(arg0);
    }

    /**
     * Sets a single field and returns the service it was given.
     */
    private CallScreeningServiceApi29 injectCallScreeningServiceApi29(CallScreeningServiceApi29 instance) {
      // The filter module is scoped, so this service and the incoming call receiver share it; this
      // get may be the one that first builds it.
      CallScreeningServiceApi29_MembersInjector.injectCallFilterModule(instance, providesCallFilterModuleProvider.get());
      return instance;
    }
  }

  /**
   * A new subcomponent per CallService instance; the null check throws before one is made.
   */
  private final class CallServiceSubcomponentFactory implements CallServiceSubcomponent.Factory {
    @Override
    public CallServiceSubcomponent create(CallService arg0) {
      Preconditions.checkNotNull(arg0);
      return new CallServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own; injection reads the component's receiver provider.
   */
  private final class CallServiceSubcomponentImpl implements CallServiceSubcomponent {
    private CallServiceSubcomponentImpl(CallService arg0) {
    }

    @Override
    public void inject(CallService arg0) {
      injectCallService(arg0);
    }

    /**
     * Returns the service it was given, with one field set.
     */
    private CallService injectCallService(CallService instance) {
      // Sets the scoped receiver, which already holds the call filter module; a CallService
      // injected later gets the same receiver object.
      CallService_MembersInjector.injectCallReceiver(instance, provideBroadcastIncomingCallReceiverProvider.get());
      return instance;
    }
  }

  /**
   * Builds one root activity subcomponent per activity instance, so each root activity gets its
   * own set of fragment factory providers.
   */
  private final class RootActivitySubcomponentFactory implements RootActivitySubcomponent.Factory {
    @Override
    public RootActivitySubcomponent create(RootActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RootActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Inner class of the component, so its fragment subcomponents can use the component's providers;
   * it adds 34 fragment factory providers of its own.
   */
  private final class RootActivitySubcomponentImpl implements RootActivitySubcomponent {
    /**
     * Field initializers like this run when the subcomponent is constructed, before its
     * initialize; each get returns a new factory with no state.
     */
    private Provider<ContactsContainerFragmentSubcomponent.Factory> contactsContainerFragmentSubcomponentFactoryProvider = new Provider<ContactsContainerFragmentSubcomponent.Factory>() {
      @Override
      public ContactsContainerFragmentSubcomponent.Factory get() {
        return new ContactsContainerFragmentSubcomponentFactory();
      }
    };

    private Provider<ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider = new Provider<ContactsFragmentSubcomponent.Factory>() {
      @Override
      public ContactsFragmentSubcomponent.Factory get() {
        return new ContactsFragmentSubcomponentFactory();
      }
    };

    private Provider<ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider = new Provider<ContactFragmentSubcomponent.Factory>() {
      @Override
      public ContactFragmentSubcomponent.Factory get() {
        return new ContactFragmentSubcomponentFactory();
      }
    };

    private Provider<ContactEditFragmentSubcomponent.Factory> contactEditFragmentSubcomponentFactoryProvider = new Provider<ContactEditFragmentSubcomponent.Factory>() {
      @Override
      public ContactEditFragmentSubcomponent.Factory get() {
        return new ContactEditFragmentSubcomponentFactory();
      }
    };

    private Provider<EventDetailedFragmentSubcomponent.Factory> eventDetailedFragmentSubcomponentFactoryProvider = new Provider<EventDetailedFragmentSubcomponent.Factory>() {
      @Override
      public EventDetailedFragmentSubcomponent.Factory get() {
        return new EventDetailedFragmentSubcomponentFactory();
      }
    };

    private Provider<NewEventFragmentSubcomponent.Factory> newEventFragmentSubcomponentFactoryProvider = new Provider<NewEventFragmentSubcomponent.Factory>() {
      @Override
      public NewEventFragmentSubcomponent.Factory get() {
        return new NewEventFragmentSubcomponentFactory();
      }
    };

    private Provider<RepeatSettingsFragmentSubcomponent.Factory> repeatSettingsFragmentSubcomponentFactoryProvider = new Provider<RepeatSettingsFragmentSubcomponent.Factory>() {
      @Override
      public RepeatSettingsFragmentSubcomponent.Factory get() {
        return new RepeatSettingsFragmentSubcomponentFactory();
      }
    };

    private Provider<AddContactsFragmentSubcomponent.Factory> addContactsFragmentSubcomponentFactoryProvider = new Provider<AddContactsFragmentSubcomponent.Factory>() {
      @Override
      public AddContactsFragmentSubcomponent.Factory get() {
        return new AddContactsFragmentSubcomponentFactory();
      }
    };

    private Provider<ListContactsFragmentSubcomponent.Factory> listContactsFragmentSubcomponentFactoryProvider = new Provider<ListContactsFragmentSubcomponent.Factory>() {
      @Override
      public ListContactsFragmentSubcomponent.Factory get() {
        return new ListContactsFragmentSubcomponentFactory();
      }
    };

    private Provider<AddGroupsFragmentSubcomponent.Factory> addGroupsFragmentSubcomponentFactoryProvider = new Provider<AddGroupsFragmentSubcomponent.Factory>() {
      @Override
      public AddGroupsFragmentSubcomponent.Factory get() {
        return new AddGroupsFragmentSubcomponentFactory();
      }
    };

    private Provider<ListGroupsFragmentSubcomponent.Factory> listGroupsFragmentSubcomponentFactoryProvider = new Provider<ListGroupsFragmentSubcomponent.Factory>() {
      @Override
      public ListGroupsFragmentSubcomponent.Factory get() {
        return new ListGroupsFragmentSubcomponentFactory();
      }
    };

    private Provider<NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider = new Provider<NotificationFragmentSubcomponent.Factory>() {
      @Override
      public NotificationFragmentSubcomponent.Factory get() {
        return new NotificationFragmentSubcomponentFactory();
      }
    };

    private Provider<FiltersContainerFragmentSubcomponent.Factory> filtersContainerFragmentSubcomponentFactoryProvider = new Provider<FiltersContainerFragmentSubcomponent.Factory>() {
      @Override
      public FiltersContainerFragmentSubcomponent.Factory get() {
        return new FiltersContainerFragmentSubcomponentFactory();
      }
    };

    private Provider<FiltersGroupsFragmentSubcomponent.Factory> filtersGroupsFragmentSubcomponentFactoryProvider = new Provider<FiltersGroupsFragmentSubcomponent.Factory>() {
      @Override
      public FiltersGroupsFragmentSubcomponent.Factory get() {
        return new FiltersGroupsFragmentSubcomponentFactory();
      }
    };

    private Provider<FiltersEventsFragmentSubcomponent.Factory> filtersEventsFragmentSubcomponentFactoryProvider = new Provider<FiltersEventsFragmentSubcomponent.Factory>() {
      @Override
      public FiltersEventsFragmentSubcomponent.Factory get() {
        return new FiltersEventsFragmentSubcomponentFactory();
      }
    };

    private Provider<FilterDetailedFragmentSubcomponent.Factory> filterDetailedFragmentSubcomponentFactoryProvider = new Provider<FilterDetailedFragmentSubcomponent.Factory>() {
      @Override
      public FilterDetailedFragmentSubcomponent.Factory get() {
        return new FilterDetailedFragmentSubcomponentFactory();
      }
    };

    private Provider<GroupsFragmentSubcomponent.Factory> groupsFragmentSubcomponentFactoryProvider = new Provider<GroupsFragmentSubcomponent.Factory>() {
      @Override
      public GroupsFragmentSubcomponent.Factory get() {
        return new GroupsFragmentSubcomponentFactory();
      }
    };

    private Provider<GroupDetailedFragmentSubcomponent.Factory> groupDetailedFragmentSubcomponentFactoryProvider = new Provider<GroupDetailedFragmentSubcomponent.Factory>() {
      @Override
      public GroupDetailedFragmentSubcomponent.Factory get() {
        return new GroupDetailedFragmentSubcomponentFactory();
      }
    };

    private Provider<GroupEditFragmentSubcomponent.Factory> groupEditFragmentSubcomponentFactoryProvider = new Provider<GroupEditFragmentSubcomponent.Factory>() {
      @Override
      public GroupEditFragmentSubcomponent.Factory get() {
        return new GroupEditFragmentSubcomponentFactory();
      }
    };

    private Provider<JournalFragmentSubcomponent.Factory> journalFragmentSubcomponentFactoryProvider = new Provider<JournalFragmentSubcomponent.Factory>() {
      @Override
      public JournalFragmentSubcomponent.Factory get() {
        return new JournalFragmentSubcomponentFactory();
      }
    };

    private Provider<JournalContainerFragmentSubcomponent.Factory> journalContainerFragmentSubcomponentFactoryProvider = new Provider<JournalContainerFragmentSubcomponent.Factory>() {
      @Override
      public JournalContainerFragmentSubcomponent.Factory get() {
        return new JournalContainerFragmentSubcomponentFactory();
      }
    };

    private Provider<JournalInvitationsFragmentSubcomponent.Factory> journalInvitationsFragmentSubcomponentFactoryProvider = new Provider<JournalInvitationsFragmentSubcomponent.Factory>() {
      @Override
      public JournalInvitationsFragmentSubcomponent.Factory get() {
        return new JournalInvitationsFragmentSubcomponentFactory();
      }
    };

    private Provider<JournalCommentsFragmentSubcomponent.Factory> journalCommentsFragmentSubcomponentFactoryProvider = new Provider<JournalCommentsFragmentSubcomponent.Factory>() {
      @Override
      public JournalCommentsFragmentSubcomponent.Factory get() {
        return new JournalCommentsFragmentSubcomponentFactory();
      }
    };

    private Provider<JournalCallsFragmentSubcomponent.Factory> journalCallsFragmentSubcomponentFactoryProvider = new Provider<JournalCallsFragmentSubcomponent.Factory>() {
      @Override
      public JournalCallsFragmentSubcomponent.Factory get() {
        return new JournalCallsFragmentSubcomponentFactory();
      }
    };

    private Provider<CalendarContainerFragmentSubcomponent.Factory> calendarContainerFragmentSubcomponentFactoryProvider = new Provider<CalendarContainerFragmentSubcomponent.Factory>() {
      @Override
      public CalendarContainerFragmentSubcomponent.Factory get() {
        return new CalendarContainerFragmentSubcomponentFactory();
      }
    };

    private Provider<CalendarDayFragmentSubcomponent.Factory> calendarDayFragmentSubcomponentFactoryProvider = new Provider<CalendarDayFragmentSubcomponent.Factory>() {
      @Override
      public CalendarDayFragmentSubcomponent.Factory get() {
        return new CalendarDayFragmentSubcomponentFactory();
      }
    };

    private Provider<CalendarWeekFragmentSubcomponent.Factory> calendarWeekFragmentSubcomponentFactoryProvider = new Provider<CalendarWeekFragmentSubcomponent.Factory>() {
      @Override
      public CalendarWeekFragmentSubcomponent.Factory get() {
        return new CalendarWeekFragmentSubcomponentFactory();
      }
    };

    private Provider<CalendarMonthFragmentSubcomponent.Factory> calendarMonthFragmentSubcomponentFactoryProvider = new Provider<CalendarMonthFragmentSubcomponent.Factory>() {
      @Override
      public CalendarMonthFragmentSubcomponent.Factory get() {
        return new CalendarMonthFragmentSubcomponentFactory();
      }
    };

    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };

    private Provider<ProfileEditFragmentSubcomponent.Factory> profileEditFragmentSubcomponentFactoryProvider = new Provider<ProfileEditFragmentSubcomponent.Factory>() {
      @Override
      public ProfileEditFragmentSubcomponent.Factory get() {
        return new ProfileEditFragmentSubcomponentFactory();
      }
    };

    private Provider<AntiSpamFragmentSubcomponent.Factory> antiSpamFragmentSubcomponentFactoryProvider = new Provider<AntiSpamFragmentSubcomponent.Factory>() {
      @Override
      public AntiSpamFragmentSubcomponent.Factory get() {
        return new AntiSpamFragmentSubcomponentFactory();
      }
    };

    private Provider<NotificationsSettingsFragmentSubcomponent.Factory> notificationsSettingsFragmentSubcomponentFactoryProvider = new Provider<NotificationsSettingsFragmentSubcomponent.Factory>() {
      @Override
      public NotificationsSettingsFragmentSubcomponent.Factory get() {
        return new NotificationsSettingsFragmentSubcomponentFactory();
      }
    };

    private Provider<SecuritySettingsFragmentSubcomponent.Factory> securitySettingsFragmentSubcomponentFactoryProvider = new Provider<SecuritySettingsFragmentSubcomponent.Factory>() {
      @Override
      public SecuritySettingsFragmentSubcomponent.Factory get() {
        return new SecuritySettingsFragmentSubcomponentFactory();
      }
    };

    private Provider<SecurityFirebaseOtpFragmentSubcomponent.Factory> securityFirebaseOtpFragmentSubcomponentFactoryProvider = new Provider<SecurityFirebaseOtpFragmentSubcomponent.Factory>() {
      @Override
      public SecurityFirebaseOtpFragmentSubcomponent.Factory get() {
        return new SecurityFirebaseOtpFragmentSubcomponentFactory();
      }
    };

    /**
     * Runs the field initializers above, then initialize.
     */
    private RootActivitySubcomponentImpl(RootActivity arg0) {
      initialize(arg0);
    }

    /**
     * Combines the component's six activity and service entries with 34 fragments, 40 in all; a
     * fragment class left out here cannot be injected through the root activity's injector.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(RootActivity.class, ((Provider) rootActivitySubcomponentFactoryProvider)).put(CallService.class, ((Provider) callServiceSubcomponentFactoryProvider)).put(CallScreeningServiceApi29.class, ((Provider) callScreeningServiceApi29SubcomponentFactoryProvider)).put(CloudMessagingService.class, ((Provider) cloudMessagingServiceSubcomponentFactoryProvider)).put(ContactsContainerFragment.class, ((Provider) contactsContainerFragmentSubcomponentFactoryProvider)).put(ContactsFragment.class, ((Provider) contactsFragmentSubcomponentFactoryProvider)).put(ContactFragment.class, ((Provider) contactFragmentSubcomponentFactoryProvider)).put(ContactEditFragment.class, ((Provider) contactEditFragmentSubcomponentFactoryProvider)).put(EventDetailedFragment.class, ((Provider) eventDetailedFragmentSubcomponentFactoryProvider)).put(NewEventFragment.class, ((Provider) newEventFragmentSubcomponentFactoryProvider)).put(RepeatSettingsFragment.class, ((Provider) repeatSettingsFragmentSubcomponentFactoryProvider)).put(AddContactsFragment.class, ((Provider) addContactsFragmentSubcomponentFactoryProvider)).put(ListContactsFragment.class, ((Provider) listContactsFragmentSubcomponentFactoryProvider)).put(AddGroupsFragment.class, ((Provider) addGroupsFragmentSubcomponentFactoryProvider)).put(ListGroupsFragment.class, ((Provider) listGroupsFragmentSubcomponentFactoryProvider)).put(NotificationFragment.class, ((Provider) notificationFragmentSubcomponentFactoryProvider)).put(FiltersContainerFragment.class, ((Provider) filtersContainerFragmentSubcomponentFactoryProvider)).put(FiltersGroupsFragment.class, ((Provider) filtersGroupsFragmentSubcomponentFactoryProvider)).put(FiltersEventsFragment.class, ((Provider) filtersEventsFragmentSubcomponentFactoryProvider)).put(FilterDetailedFragment.class, ((Provider) filterDetailedFragmentSubcomponentFactoryProvider)).put(GroupsFragment.class, ((Provider) groupsFragmentSubcomponentFactoryProvider)).put(GroupDetailedFragment.class, ((Provider) groupDetailedFragmentSubcomponentFactoryProvider)).put(GroupEditFragment.class, ((Provider) groupEditFragmentSubcomponentFactoryProvider)).put(JournalFragment.class, ((Provider) journalFragmentSubcomponentFactoryProvider)).put(JournalContainerFragment.class, ((Provider) journalContainerFragmentSubcomponentFactoryProvider)).put(JournalInvitationsFragment.class, ((Provider) journalInvitationsFragmentSubcomponentFactoryProvider)).put(JournalCommentsFragment.class, ((Provider) journalCommentsFragmentSubcomponentFactoryProvider)).put(JournalCallsFragment.class, ((Provider) journalCallsFragmentSubcomponentFactoryProvider)).put(CalendarContainerFragment.class, ((Provider) calendarContainerFragmentSubcomponentFactoryProvider)).put(CalendarDayFragment.class, ((Provider) calendarDayFragmentSubcomponentFactoryProvider)).put(CalendarWeekFragment.class, ((Provider) calendarWeekFragmentSubcomponentFactoryProvider)).put(CalendarMonthFragment.class, ((Provider) calendarMonthFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(ProfileEditFragment.class, ((Provider) profileEditFragmentSubcomponentFactoryProvider)).put(AntiSpamFragment.class, ((Provider) antiSpamFragmentSubcomponentFactoryProvider)).put(NotificationsSettingsFragment.class, ((Provider) notificationsSettingsFragmentSubcomponentFactoryProvider)).put(SecuritySettingsFragment.class, ((Provider) securitySettingsFragmentSubcomponentFactoryProvider)).put(SecurityFirebaseOtpFragment.class, ((Provider) securityFirebaseOtpFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Built fresh for each root activity injection, over the map rebuilt by the call above.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // The fragment factory providers are set up in their field initializers.
    private void initialize(RootActivity arg0) {
    }

    /**
     * Called once per root activity instance, through the component's dispatching injector.
     */
    @Override
    public void inject(RootActivity arg0) {
      injectRootActivity(arg0);
    }

    /**
     * Returns the activity it was given.
     */
    private RootActivity injectRootActivity(RootActivity instance) {
      // Only the dispatching injector is set; the root activity receives no ViewModelFactory from
      // this subcomponent, unlike the login and splash activities.
      RootActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Nested inside the root activity subcomponent; the null check throws NullPointerException
     * before any subcomponent is made.
     */
    private final class SecurityFirebaseOtpFragmentSubcomponentFactory implements SecurityFirebaseOtpFragmentSubcomponent.Factory {
      @Override
      public SecurityFirebaseOtpFragmentSubcomponent create(SecurityFirebaseOtpFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SecurityFirebaseOtpFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Inner class of an inner class, so its injection reads providers owned by the top-level
     * component.
     */
    private final class SecurityFirebaseOtpFragmentSubcomponentImpl implements SecurityFirebaseOtpFragmentSubcomponent {
      private SecurityFirebaseOtpFragmentSubcomponentImpl(SecurityFirebaseOtpFragment arg0) {
      }

      @Override
      public void inject(SecurityFirebaseOtpFragment arg0) {
        injectSecurityFirebaseOtpFragment(arg0);
      }

      /**
       * Two fields: the shared ViewModelFactory through the base class's injector, then the shared
       * UIUtility.
       */
      private SecurityFirebaseOtpFragment injectSecurityFirebaseOtpFragment(
          SecurityFirebaseOtpFragment instance) {
        // BaseFragment's factory field is filled for every fragment in this activity with the one
        // scoped ViewModelFactory.
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        // UIUtility is scoped, so this fragment sees the same instance the view models hold.
        SecurityFirebaseOtpFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        return instance;
      }
    }

    /**
     * Creates the security settings subcomponent once the fragment passes the null check.
     */
    private final class SecuritySettingsFragmentSubcomponentFactory implements SecuritySettingsFragmentSubcomponent.Factory {
      @Override
      public SecuritySettingsFragmentSubcomponent create(SecuritySettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SecuritySettingsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SecuritySettingsFragmentSubcomponentImpl implements SecuritySettingsFragmentSubcomponent {
      private SecuritySettingsFragmentSubcomponentImpl(SecuritySettingsFragment arg0) {
      }

      @Override
      public void inject(SecuritySettingsFragment arg0) {
        injectSecuritySettingsFragment(arg0);
      }

      /**
       * Only the base-class factory is set; this fragment takes nothing else from the graph.
       */
      private SecuritySettingsFragment injectSecuritySettingsFragment(
          SecuritySettingsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checked, then a fresh subcomponent for this fragment.
     */
    private final class NotificationsSettingsFragmentSubcomponentFactory implements NotificationsSettingsFragmentSubcomponent.Factory {
      @Override
      public NotificationsSettingsFragmentSubcomponent create(NotificationsSettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationsSettingsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationsSettingsFragmentSubcomponentImpl implements NotificationsSettingsFragmentSubcomponent {
      private NotificationsSettingsFragmentSubcomponentImpl(NotificationsSettingsFragment arg0) {
      }

      @Override
      public void inject(NotificationsSettingsFragment arg0) {
        injectNotificationsSettingsFragment(arg0);
      }

      /**
       * Sets the base-class factory and returns the same fragment.
       */
      private NotificationsSettingsFragment injectNotificationsSettingsFragment(
          NotificationsSettingsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the anti-spam fragment's subcomponent.
     */
    private final class AntiSpamFragmentSubcomponentFactory implements AntiSpamFragmentSubcomponent.Factory {
      @Override
      public AntiSpamFragmentSubcomponent create(AntiSpamFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AntiSpamFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AntiSpamFragmentSubcomponentImpl implements AntiSpamFragmentSubcomponent {
      private AntiSpamFragmentSubcomponentImpl(AntiSpamFragment arg0) {
      }

      @Override
      public void inject(AntiSpamFragment arg0) {
        injectAntiSpamFragment(arg0);
      }

      /**
       * The fragment gets the shared ViewModelFactory; whichever view model it asks for is built
       * through the 22-entry map.
       */
      private AntiSpamFragment injectAntiSpamFragment(AntiSpamFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checked factory for the profile edit fragment.
     */
    private final class ProfileEditFragmentSubcomponentFactory implements ProfileEditFragmentSubcomponent.Factory {
      @Override
      public ProfileEditFragmentSubcomponent create(ProfileEditFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProfileEditFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileEditFragmentSubcomponentImpl implements ProfileEditFragmentSubcomponent {
      private ProfileEditFragmentSubcomponentImpl(ProfileEditFragment arg0) {
      }

      @Override
      public void inject(ProfileEditFragment arg0) {
        injectProfileEditFragment(arg0);
      }

      /**
       * Like the security OTP fragment, this one receives UIUtility on top of the base-class
       * factory.
       */
      private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        // Set after the base-class factory; both calls only assign fields, so their order carries
        // no dependency.
        ProfileEditFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        return instance;
      }
    }

    /**
     * Null-checked factory for the settings fragment.
     */
    private final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the month calendar fragment.
     */
    private final class CalendarMonthFragmentSubcomponentFactory implements CalendarMonthFragmentSubcomponent.Factory {
      @Override
      public CalendarMonthFragmentSubcomponent create(CalendarMonthFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarMonthFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CalendarMonthFragmentSubcomponentImpl implements CalendarMonthFragmentSubcomponent {
      private CalendarMonthFragmentSubcomponentImpl(CalendarMonthFragment arg0) {
      }

      @Override
      public void inject(CalendarMonthFragment arg0) {
        injectCalendarMonthFragment(arg0);
      }

      /**
       * Base-class factory only; the day and week view models in the map take no inputs, while
       * this fragment just receives the factory.
       */
      private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the week calendar fragment.
     */
    private final class CalendarWeekFragmentSubcomponentFactory implements CalendarWeekFragmentSubcomponent.Factory {
      @Override
      public CalendarWeekFragmentSubcomponent create(CalendarWeekFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarWeekFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CalendarWeekFragmentSubcomponentImpl implements CalendarWeekFragmentSubcomponent {
      private CalendarWeekFragmentSubcomponentImpl(CalendarWeekFragment arg0) {
      }

      @Override
      public void inject(CalendarWeekFragment arg0) {
        injectCalendarWeekFragment(arg0);
      }

      /**
       * Sets the shared ViewModelFactory on the week fragment.
       */
      private CalendarWeekFragment injectCalendarWeekFragment(CalendarWeekFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the day calendar fragment.
     */
    private final class CalendarDayFragmentSubcomponentFactory implements CalendarDayFragmentSubcomponent.Factory {
      @Override
      public CalendarDayFragmentSubcomponent create(CalendarDayFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarDayFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CalendarDayFragmentSubcomponentImpl implements CalendarDayFragmentSubcomponent {
      private CalendarDayFragmentSubcomponentImpl(CalendarDayFragment arg0) {
      }

      @Override
      public void inject(CalendarDayFragment arg0) {
        injectCalendarDayFragment(arg0);
      }

      /**
       * Sets the shared ViewModelFactory on the day fragment.
       */
      private CalendarDayFragment injectCalendarDayFragment(CalendarDayFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the calendar container fragment.
     */
    private final class CalendarContainerFragmentSubcomponentFactory implements CalendarContainerFragmentSubcomponent.Factory {
      @Override
      public CalendarContainerFragmentSubcomponent create(CalendarContainerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarContainerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CalendarContainerFragmentSubcomponentImpl implements CalendarContainerFragmentSubcomponent {
      private CalendarContainerFragmentSubcomponentImpl(CalendarContainerFragment arg0) {
      }

      @Override
      public void inject(CalendarContainerFragment arg0) {
        injectCalendarContainerFragment(arg0);
      }

      /**
       * Container fragments get the same single field as the fragments they hold.
       */
      private CalendarContainerFragment injectCalendarContainerFragment(
          CalendarContainerFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the journal calls fragment.
     */
    private final class JournalCallsFragmentSubcomponentFactory implements JournalCallsFragmentSubcomponent.Factory {
      @Override
      public JournalCallsFragmentSubcomponent create(JournalCallsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new JournalCallsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class JournalCallsFragmentSubcomponentImpl implements JournalCallsFragmentSubcomponent {
      private JournalCallsFragmentSubcomponentImpl(JournalCallsFragment arg0) {
      }

      @Override
      public void inject(JournalCallsFragment arg0) {
        injectJournalCallsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private JournalCallsFragment injectJournalCallsFragment(JournalCallsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the journal comments fragment.
     */
    private final class JournalCommentsFragmentSubcomponentFactory implements JournalCommentsFragmentSubcomponent.Factory {
      @Override
      public JournalCommentsFragmentSubcomponent create(JournalCommentsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new JournalCommentsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class JournalCommentsFragmentSubcomponentImpl implements JournalCommentsFragmentSubcomponent {
      private JournalCommentsFragmentSubcomponentImpl(JournalCommentsFragment arg0) {
      }

      @Override
      public void inject(JournalCommentsFragment arg0) {
        injectJournalCommentsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private JournalCommentsFragment injectJournalCommentsFragment(
          JournalCommentsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the journal invitations fragment.
     */
    private final class JournalInvitationsFragmentSubcomponentFactory implements JournalInvitationsFragmentSubcomponent.Factory {
      @Override
      public JournalInvitationsFragmentSubcomponent create(JournalInvitationsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new JournalInvitationsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class JournalInvitationsFragmentSubcomponentImpl implements JournalInvitationsFragmentSubcomponent {
      private JournalInvitationsFragmentSubcomponentImpl(JournalInvitationsFragment arg0) {
      }

      @Override
      public void inject(JournalInvitationsFragment arg0) {
        injectJournalInvitationsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private JournalInvitationsFragment injectJournalInvitationsFragment(
          JournalInvitationsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the journal container fragment.
     */
    private final class JournalContainerFragmentSubcomponentFactory implements JournalContainerFragmentSubcomponent.Factory {
      @Override
      public JournalContainerFragmentSubcomponent create(JournalContainerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new JournalContainerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class JournalContainerFragmentSubcomponentImpl implements JournalContainerFragmentSubcomponent {
      private JournalContainerFragmentSubcomponentImpl(JournalContainerFragment arg0) {
      }

      @Override
      public void inject(JournalContainerFragment arg0) {
        injectJournalContainerFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private JournalContainerFragment injectJournalContainerFragment(
          JournalContainerFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the journal fragment.
     */
    private final class JournalFragmentSubcomponentFactory implements JournalFragmentSubcomponent.Factory {
      @Override
      public JournalFragmentSubcomponent create(JournalFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new JournalFragmentSubcomponentImpl(arg0);
      }
    }

    private final class JournalFragmentSubcomponentImpl implements JournalFragmentSubcomponent {
      private JournalFragmentSubcomponentImpl(JournalFragment arg0) {
      }

      @Override
      public void inject(JournalFragment arg0) {
        injectJournalFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private JournalFragment injectJournalFragment(JournalFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the group edit fragment.
     */
    private final class GroupEditFragmentSubcomponentFactory implements GroupEditFragmentSubcomponent.Factory {
      @Override
      public GroupEditFragmentSubcomponent create(GroupEditFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupEditFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GroupEditFragmentSubcomponentImpl implements GroupEditFragmentSubcomponent {
      private GroupEditFragmentSubcomponentImpl(GroupEditFragment arg0) {
      }

      @Override
      public void inject(GroupEditFragment arg0) {
        injectGroupEditFragment(arg0);
      }

      /**
       * Base-class factory only, though the group edit view model it may request has five
       * repository inputs.
       */
      private GroupEditFragment injectGroupEditFragment(GroupEditFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the group detail fragment.
     */
    private final class GroupDetailedFragmentSubcomponentFactory implements GroupDetailedFragmentSubcomponent.Factory {
      @Override
      public GroupDetailedFragmentSubcomponent create(GroupDetailedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupDetailedFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GroupDetailedFragmentSubcomponentImpl implements GroupDetailedFragmentSubcomponent {
      private GroupDetailedFragmentSubcomponentImpl(GroupDetailedFragment arg0) {
      }

      @Override
      public void inject(GroupDetailedFragment arg0) {
        injectGroupDetailedFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private GroupDetailedFragment injectGroupDetailedFragment(GroupDetailedFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the groups fragment.
     */
    private final class GroupsFragmentSubcomponentFactory implements GroupsFragmentSubcomponent.Factory {
      @Override
      public GroupsFragmentSubcomponent create(GroupsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragment arg0) {
      }

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the filter detail fragment.
     */
    private final class FilterDetailedFragmentSubcomponentFactory implements FilterDetailedFragmentSubcomponent.Factory {
      @Override
      public FilterDetailedFragmentSubcomponent create(FilterDetailedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FilterDetailedFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FilterDetailedFragmentSubcomponentImpl implements FilterDetailedFragmentSubcomponent {
      private FilterDetailedFragmentSubcomponentImpl(FilterDetailedFragment arg0) {
      }

      @Override
      public void inject(FilterDetailedFragment arg0) {
        injectFilterDetailedFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private FilterDetailedFragment injectFilterDetailedFragment(FilterDetailedFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the filters events fragment.
     */
    private final class FiltersEventsFragmentSubcomponentFactory implements FiltersEventsFragmentSubcomponent.Factory {
      @Override
      public FiltersEventsFragmentSubcomponent create(FiltersEventsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FiltersEventsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FiltersEventsFragmentSubcomponentImpl implements FiltersEventsFragmentSubcomponent {
      private FiltersEventsFragmentSubcomponentImpl(FiltersEventsFragment arg0) {
      }

      @Override
      public void inject(FiltersEventsFragment arg0) {
        injectFiltersEventsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private FiltersEventsFragment injectFiltersEventsFragment(FiltersEventsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the filters groups fragment.
     */
    private final class FiltersGroupsFragmentSubcomponentFactory implements FiltersGroupsFragmentSubcomponent.Factory {
      @Override
      public FiltersGroupsFragmentSubcomponent create(FiltersGroupsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FiltersGroupsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FiltersGroupsFragmentSubcomponentImpl implements FiltersGroupsFragmentSubcomponent {
      private FiltersGroupsFragmentSubcomponentImpl(FiltersGroupsFragment arg0) {
      }

      @Override
      public void inject(FiltersGroupsFragment arg0) {
        injectFiltersGroupsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private FiltersGroupsFragment injectFiltersGroupsFragment(FiltersGroupsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the filters container fragment.
     */
    private final class FiltersContainerFragmentSubcomponentFactory implements FiltersContainerFragmentSubcomponent.Factory {
      @Override
      public FiltersContainerFragmentSubcomponent create(FiltersContainerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FiltersContainerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FiltersContainerFragmentSubcomponentImpl implements FiltersContainerFragmentSubcomponent {
      private FiltersContainerFragmentSubcomponentImpl(FiltersContainerFragment arg0) {
      }

      @Override
      public void inject(FiltersContainerFragment arg0) {
        injectFiltersContainerFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private FiltersContainerFragment injectFiltersContainerFragment(
          FiltersContainerFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the notification fragment.
     */
    private final class NotificationFragmentSubcomponentFactory implements NotificationFragmentSubcomponent.Factory {
      @Override
      public NotificationFragmentSubcomponent create(NotificationFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragment arg0) {
      }

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the group list fragment.
     */
    private final class ListGroupsFragmentSubcomponentFactory implements ListGroupsFragmentSubcomponent.Factory {
      @Override
      public ListGroupsFragmentSubcomponent create(ListGroupsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ListGroupsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ListGroupsFragmentSubcomponentImpl implements ListGroupsFragmentSubcomponent {
      private ListGroupsFragmentSubcomponentImpl(ListGroupsFragment arg0) {
      }

      @Override
      public void inject(ListGroupsFragment arg0) {
        injectListGroupsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private ListGroupsFragment injectListGroupsFragment(ListGroupsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the add groups fragment.
     */
    private final class AddGroupsFragmentSubcomponentFactory implements AddGroupsFragmentSubcomponent.Factory {
      @Override
      public AddGroupsFragmentSubcomponent create(AddGroupsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddGroupsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AddGroupsFragmentSubcomponentImpl implements AddGroupsFragmentSubcomponent {
      private AddGroupsFragmentSubcomponentImpl(AddGroupsFragment arg0) {
      }

      @Override
      public void inject(AddGroupsFragment arg0) {
        injectAddGroupsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private AddGroupsFragment injectAddGroupsFragment(AddGroupsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the contact list fragment.
     */
    private final class ListContactsFragmentSubcomponentFactory implements ListContactsFragmentSubcomponent.Factory {
      @Override
      public ListContactsFragmentSubcomponent create(ListContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ListContactsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ListContactsFragmentSubcomponentImpl implements ListContactsFragmentSubcomponent {
      private ListContactsFragmentSubcomponentImpl(ListContactsFragment arg0) {
      }

      @Override
      public void inject(ListContactsFragment arg0) {
        injectListContactsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private ListContactsFragment injectListContactsFragment(ListContactsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the add contacts fragment.
     */
    private final class AddContactsFragmentSubcomponentFactory implements AddContactsFragmentSubcomponent.Factory {
      @Override
      public AddContactsFragmentSubcomponent create(AddContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddContactsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AddContactsFragmentSubcomponentImpl implements AddContactsFragmentSubcomponent {
      private AddContactsFragmentSubcomponentImpl(AddContactsFragment arg0) {
      }

      @Override
      public void inject(AddContactsFragment arg0) {
        injectAddContactsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private AddContactsFragment injectAddContactsFragment(AddContactsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the repeat settings fragment.
     */
    private final class RepeatSettingsFragmentSubcomponentFactory implements RepeatSettingsFragmentSubcomponent.Factory {
      @Override
      public RepeatSettingsFragmentSubcomponent create(RepeatSettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RepeatSettingsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class RepeatSettingsFragmentSubcomponentImpl implements RepeatSettingsFragmentSubcomponent {
      private RepeatSettingsFragmentSubcomponentImpl(RepeatSettingsFragment arg0) {
      }

      @Override
      public void inject(RepeatSettingsFragment arg0) {
        injectRepeatSettingsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private RepeatSettingsFragment injectRepeatSettingsFragment(RepeatSettingsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the new event fragment.
     */
    private final class NewEventFragmentSubcomponentFactory implements NewEventFragmentSubcomponent.Factory {
      @Override
      public NewEventFragmentSubcomponent create(NewEventFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NewEventFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NewEventFragmentSubcomponentImpl implements NewEventFragmentSubcomponent {
      private NewEventFragmentSubcomponentImpl(NewEventFragment arg0) {
      }

      @Override
      public void inject(NewEventFragment arg0) {
        injectNewEventFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private NewEventFragment injectNewEventFragment(NewEventFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the event detail fragment.
     */
    private final class EventDetailedFragmentSubcomponentFactory implements EventDetailedFragmentSubcomponent.Factory {
      @Override
      public EventDetailedFragmentSubcomponent create(EventDetailedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EventDetailedFragmentSubcomponentImpl(arg0);
      }
    }

    private final class EventDetailedFragmentSubcomponentImpl implements EventDetailedFragmentSubcomponent {
      private EventDetailedFragmentSubcomponentImpl(EventDetailedFragment arg0) {
      }

      @Override
      public void inject(EventDetailedFragment arg0) {
        injectEventDetailedFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private EventDetailedFragment injectEventDetailedFragment(EventDetailedFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the contact edit fragment.
     */
    private final class ContactEditFragmentSubcomponentFactory implements ContactEditFragmentSubcomponent.Factory {
      @Override
      public ContactEditFragmentSubcomponent create(ContactEditFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactEditFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactEditFragmentSubcomponentImpl implements ContactEditFragmentSubcomponent {
      private ContactEditFragmentSubcomponentImpl(ContactEditFragment arg0) {
      }

      @Override
      public void inject(ContactEditFragment arg0) {
        injectContactEditFragment(arg0);
      }

      /**
       * The base-class factory, then UIUtility: this is the only contact fragment in the activity
       * that takes a second field.
       */
      private ContactEditFragment injectContactEditFragment(ContactEditFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        ContactEditFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the contact fragment.
     */
    private final class ContactFragmentSubcomponentFactory implements ContactFragmentSubcomponent.Factory {
      @Override
      public ContactFragmentSubcomponent create(ContactFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactFragmentSubcomponentImpl implements ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragment arg0) {
      }

      @Override
      public void inject(ContactFragment arg0) {
        injectContactFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private ContactFragment injectContactFragment(ContactFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the contacts fragment.
     */
    private final class ContactsFragmentSubcomponentFactory implements ContactsFragmentSubcomponent.Factory {
      @Override
      public ContactsFragmentSubcomponent create(ContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactsFragmentSubcomponentImpl implements ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {
      }

      @Override
      public void inject(ContactsFragment arg0) {
        injectContactsFragment(arg0);
      }

      /**
       * Base-class factory only.
       */
      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the contacts container fragment.
     */
    private final class ContactsContainerFragmentSubcomponentFactory implements ContactsContainerFragmentSubcomponent.Factory {
      @Override
      public ContactsContainerFragmentSubcomponent create(ContactsContainerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsContainerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactsContainerFragmentSubcomponentImpl implements ContactsContainerFragmentSubcomponent {
      private ContactsContainerFragmentSubcomponentImpl(ContactsContainerFragment arg0) {
      }

      @Override
      public void inject(ContactsContainerFragment arg0) {
        injectContactsContainerFragment(arg0);
      }

      /**
       * Base-class factory only, the last of the root activity's 34 fragments.
       */
      private ContactsContainerFragment injectContactsContainerFragment(
          ContactsContainerFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds one login subcomponent per login activity instance.
   */
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Owns four fragment factory providers; the login fragments are the only ones here that get a
   * context menu dialog, and CodeFragment alone gets the SMS receiver.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Set when the subcomponent is constructed, before initialize; each get returns a new factory.
     */
    private Provider<PhoneFragmentSubcomponent.Factory> phoneFragmentSubcomponentFactoryProvider = new Provider<PhoneFragmentSubcomponent.Factory>() {
      @Override
      public PhoneFragmentSubcomponent.Factory get() {
        return new PhoneFragmentSubcomponentFactory();
      }
    };

    private Provider<CodeFragmentSubcomponent.Factory> codeFragmentSubcomponentFactoryProvider = new Provider<CodeFragmentSubcomponent.Factory>() {
      @Override
      public CodeFragmentSubcomponent.Factory get() {
        return new CodeFragmentSubcomponentFactory();
      }
    };

    private Provider<NameFragmentSubcomponent.Factory> nameFragmentSubcomponentFactoryProvider = new Provider<NameFragmentSubcomponent.Factory>() {
      @Override
      public NameFragmentSubcomponent.Factory get() {
        return new NameFragmentSubcomponentFactory();
      }
    };

    private Provider<TwoStepAuthFragmentSubcomponent.Factory> twoStepAuthFragmentSubcomponentFactoryProvider = new Provider<TwoStepAuthFragmentSubcomponent.Factory>() {
      @Override
      public TwoStepAuthFragmentSubcomponent.Factory get() {
        return new TwoStepAuthFragmentSubcomponentFactory();
      }
    };

    /**
     * Runs the field initializers, then initialize.
     */
    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
      initialize(arg0);
    }

    /**
     * Ten entries: the component's six plus the four login fragments. The root activity's
     * fragments are absent, so they cannot be injected under this activity's injector.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(RootActivity.class, ((Provider) rootActivitySubcomponentFactoryProvider)).put(CallService.class, ((Provider) callServiceSubcomponentFactoryProvider)).put(CallScreeningServiceApi29.class, ((Provider) callScreeningServiceApi29SubcomponentFactoryProvider)).put(CloudMessagingService.class, ((Provider) cloudMessagingServiceSubcomponentFactoryProvider)).put(PhoneFragment.class, ((Provider) phoneFragmentSubcomponentFactoryProvider)).put(CodeFragment.class, ((Provider) codeFragmentSubcomponentFactoryProvider)).put(NameFragment.class, ((Provider) nameFragmentSubcomponentFactoryProvider)).put(TwoStepAuthFragment.class, ((Provider) twoStepAuthFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Built fresh for each login activity injection.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // The fragment factory providers are set up in their field initializers.
    private void initialize(LoginActivity arg0) {
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Returns the activity it was given.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Gives the login activity an injector that covers its four fragments and the component's
      // six entries.
      LoginActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Unlike the root activity, the login activity also receives the scoped ViewModelFactory
      // directly; both calls only assign fields.
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Null-checked factory for the two-step auth fragment.
     */
    private final class TwoStepAuthFragmentSubcomponentFactory implements TwoStepAuthFragmentSubcomponent.Factory {
      @Override
      public TwoStepAuthFragmentSubcomponent create(TwoStepAuthFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TwoStepAuthFragmentSubcomponentImpl(arg0);
      }
    }

    private final class TwoStepAuthFragmentSubcomponentImpl implements TwoStepAuthFragmentSubcomponent {
      private TwoStepAuthFragmentSubcomponentImpl(TwoStepAuthFragment arg0) {
      }

      @Override
      public void inject(TwoStepAuthFragment arg0) {
        injectTwoStepAuthFragment(arg0);
      }

      /**
       * Three fields: the base-class factory, UIUtility, then a context menu dialog.
       */
      private TwoStepAuthFragment injectTwoStepAuthFragment(TwoStepAuthFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        TwoStepAuthFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        // getContextMenuDialog calls the dialog module again for this injection, so nothing in
        // this class reuses the dialog from an earlier fragment.
        TwoStepAuthFragment_MembersInjector.injectContextMenu(instance, getContextMenuDialog());
        return instance;
      }
    }

    /**
     * Null-checked factory for the name fragment.
     */
    private final class NameFragmentSubcomponentFactory implements NameFragmentSubcomponent.Factory {
      @Override
      public NameFragmentSubcomponent create(NameFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NameFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NameFragmentSubcomponentImpl implements NameFragmentSubcomponent {
      private NameFragmentSubcomponentImpl(NameFragment arg0) {
      }

      @Override
      public void inject(NameFragment arg0) {
        injectNameFragment(arg0);
      }

      /**
       * Same three fields as the two-step auth fragment.
       */
      private NameFragment injectNameFragment(NameFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        NameFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        NameFragment_MembersInjector.injectContextMenu(instance, getContextMenuDialog());
        return instance;
      }
    }

    /**
     * Null-checked factory for the code fragment.
     */
    private final class CodeFragmentSubcomponentFactory implements CodeFragmentSubcomponent.Factory {
      @Override
      public CodeFragmentSubcomponent create(CodeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CodeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CodeFragmentSubcomponentImpl implements CodeFragmentSubcomponent {
      private CodeFragmentSubcomponentImpl(CodeFragment arg0) {
      }

      @Override
      public void inject(CodeFragment arg0) {
        injectCodeFragment(arg0);
      }

      /**
       * Four fields, the most of any fragment here.
       */
      private CodeFragment injectCodeFragment(CodeFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        CodeFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        // The SMS receiver is scoped, so a recreated CodeFragment receives the same SmsListener it
        // had before.
        CodeFragment_MembersInjector.injectReceiver(instance, provideBroadcastReceiverSmsProvider.get());
        // A context menu from the dialog module, requested anew for this injection.
        CodeFragment_MembersInjector.injectContextMenu(instance, getContextMenuDialog());
        return instance;
      }
    }

    /**
     * Null-checked factory for the phone fragment.
     */
    private final class PhoneFragmentSubcomponentFactory implements PhoneFragmentSubcomponent.Factory {
      @Override
      public PhoneFragmentSubcomponent create(PhoneFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PhoneFragmentSubcomponentImpl(arg0);
      }
    }

    private final class PhoneFragmentSubcomponentImpl implements PhoneFragmentSubcomponent {
      private PhoneFragmentSubcomponentImpl(PhoneFragment arg0) {
      }

      @Override
      public void inject(PhoneFragment arg0) {
        injectPhoneFragment(arg0);
      }

      /**
       * Same three fields as the name and two-step auth fragments: base-class factory, UIUtility
       * and a context menu.
       */
      private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        PhoneFragment_MembersInjector.injectUiUtils(instance, provideUIUtilityProvider.get());
        PhoneFragment_MembersInjector.injectContextMenu(instance, getContextMenuDialog());
        return instance;
      }
    }
  }

  /**
   * Builds one splash subcomponent per splash activity instance.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Owns no fragment factories, so the splash activity has no injector for child fragments from
   * this graph.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Returns the activity it was given.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Sets only the scoped ViewModelFactory; the splash activity is not given a dispatching
      // injector.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
