/*
 * Supplies a GroupsRepository by getting an OrganizerApi from its provider and passing it to
 * DataModule's providesGroupRepository. The dependency is looked up only when get() runs.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.GroupsRepository;

public final class DataModule_ProvidesGroupRepositoryFactory implements Factory<GroupsRepository> {
  private final DataModule module;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesGroupRepositoryFactory(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GroupsRepository get() {
    // Every call repeats the API lookup and the module call, because this factory keeps no
    // instance.
    return providesGroupRepository(module, apiProvider.get());
  }

  public static DataModule_ProvidesGroupRepositoryFactory create(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesGroupRepositoryFactory(module, apiProvider);
  }

  public static GroupsRepository providesGroupRepository(DataModule instance, OrganizerApi api) {
    // A null from the module makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesGroupRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
