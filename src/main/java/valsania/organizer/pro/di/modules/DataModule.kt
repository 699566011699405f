/*
 * Wires the data layer: one Room database, repositories over the Retrofit OrganizerApi, a
 * DatabaseRepository holding the DAOs, and the call filter that joins user data with the database.
 * Because each binding is a singleton, all consumers share one database and one instance of each
 * repository.
 */
package valsania.organizer.pro.di.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.repository.AntiSpamRepository
import valsania.organizer.pro.data.repository.AvatarRepository
import valsania.organizer.pro.data.repository.ContactRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.EventsRepository
import valsania.organizer.pro.data.repository.FiltersRepository
import valsania.organizer.pro.data.repository.GroupsRepository
import valsania.organizer.pro.data.repository.JournalInvitationsRepository
import valsania.organizer.pro.data.repository.LoginRepository
import valsania.organizer.pro.data.repository.MainRepository
import valsania.organizer.pro.data.repository.ProfileRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.AppDatabase
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.service.CallFilterModule

@Module
class DataModule {

    /**
     * Repositories given OrganizerApi send their calls through the client configured in ApiModule,
     * with its interceptors and authenticator.
     */
    @Provides
    @Singleton
    fun providesLoginRepository(api: OrganizerApi) = LoginRepository(api)

    @Provides
    @Singleton
    fun providesMainRepository() = MainRepository()

    /**
     * UserRepository is built on SharedPreferencesProvider, not Room, and this same instance also
     * reaches the network interceptors and CallFilterModule.
     */
    @Provides
    @Singleton
    fun providesUserRepository(shPrProvider: SharedPreferencesProvider) = UserRepository(shPrProvider)

    @Provides
    @Singleton
    fun providesContactRepository(context: Context, api: OrganizerApi) = ContactRepository(context, api)

    /**
     * Eleven DAOs from the single AppDatabase are passed positionally, followed by the database
     * itself, so the argument order must track DatabaseRepository's constructor.
     */
    @Provides
    @Singleton
    fun providesDatabaseRepository(appDatabase: AppDatabase) = DatabaseRepository(
        appDatabase.antiSpamDao(),
        appDatabase.avatarDao(),
        appDatabase.contactsDao(),
        appDatabase.eventsDao(),
        appDatabase.groupsDao(),
        appDatabase.journalInvitationsDao(),
        appDatabase.userDao(),
        appDatabase.filtersDao(),
        appDatabase.participantsDao(),
        appDatabase.eventParticipantsDao(),
        appDatabase.eventGroupsDao(),
        appDatabase
    )

    @Provides
    @Singleton
    fun providesAvatarRepository(api: OrganizerApi) =
        AvatarRepository(api)

    @Provides
    @Singleton
    fun providesGroupRepository(api: OrganizerApi) = GroupsRepository(api)

    @Provides
    @Singleton
    fun providesProfileRepository(api: OrganizerApi) = ProfileRepository(api)

    @Provides
    @Singleton
    fun providesEventsRepository(api: OrganizerApi) = EventsRepository(api)

    @Provides
    @Singleton
    fun providesFilterRepository(api: OrganizerApi) =
        FiltersRepository(api)

    @Provides
    @Singleton
    fun providesAntiSpamFilterRepository(api: OrganizerApi) =
        AntiSpamRepository(api)

    @Provides
    @Singleton
    fun providesJournalInvitationsRepository(api: OrganizerApi) =
        JournalInvitationsRepository(api)

    @Provides
    @Singleton
    fun providesCallFilterModule(userRepository: UserRepository, dbRepository: DatabaseRepository) =
        CallFilterModule(userRepository, dbRepository)

    @Provides
    @Singleton
    fun provideRoomDatabase(context: Context): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "organizer_database")
        .build()

}
