/*
 * Creates JournalInvitationsViewModel for Dagger from a JournalInvitationsRepository provider and
 * a DatabaseRepository provider. get() resolves both and passes them, invitations first, to
 * newInstance, which invokes the constructor.
 */
package valsania.organizer.pro.ui.fragments.journal.invitations;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.JournalInvitationsRepository;

@SuppressWarnings("ALL")
public final class JournalInvitationsViewModel_Factory implements Factory<JournalInvitationsViewModel> {
  private final Provider<JournalInvitationsRepository> invitationsRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * Nothing is resolved at construction; the providers are only kept for later get() calls.
   */
  public JournalInvitationsViewModel_Factory(Provider<JournalInvitationsRepository> invitationsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public JournalInvitationsViewModel get() {
    // Both providers are queried on every call, and each call constructs a fresh view model; an
    // exception from either provider stops construction.
    return newInstance(invitationsRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static JournalInvitationsViewModel_Factory create(Provider<JournalInvitationsRepository> invitationsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new JournalInvitationsViewModel_Factory(invitationsRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Direct construction path for callers with the repositories already in hand.
   */
  public static JournalInvitationsViewModel newInstance(JournalInvitationsRepository invitationsRepository, DatabaseRepository dbRepository) {
    return new JournalInvitationsViewModel(invitationsRepository, dbRepository);
  }
}
