/*
 * Builds FiltersViewModel objects for Dagger: get resolves a FiltersRepository and a
 * DatabaseRepository from the held providers and hands them to newInstance, which calls the
 * constructor.
 */
package valsania.organizer.pro.ui.fragments.contact.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.FiltersRepository;

@SuppressWarnings("ALL")
public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public FiltersViewModel_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Providers are queried on each call, filters first and database second, so every call returns
    // a new FiltersViewModel.
    return newInstance(filtersRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new FiltersViewModel_Factory(filtersRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * The argument order mirrors the FiltersViewModel constructor; with two distinct types, a swap
   * fails to compile.
   */
  public static FiltersViewModel newInstance(FiltersRepository filtersRepository, DatabaseRepository dbRepository) {
    return new FiltersViewModel(filtersRepository, dbRepository);
  }
}
