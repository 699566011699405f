/*
 * Supplies the AppDatabase: get() pulls a Context from contextProvider and hands it to
 * DataModule.provideRoomDatabase, throwing a NullPointerException if the module returns null.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.db.AppDatabase;

@SuppressWarnings("all")
public final class DataModule_ProvideRoomDatabaseFactory implements Factory<AppDatabase> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvideRoomDatabaseFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        // This class keeps no reference to a built database, so each get() runs
        // provideRoomDatabase again with a freshly fetched Context.
        return provideRoomDatabase(module, contextProvider.get());
    }

    public static DataModule_ProvideRoomDatabaseFactory create(DataModule module, Provider<Context> contextProvider) {
        return new DataModule_ProvideRoomDatabaseFactory(module, contextProvider);
    }

    /**
     * Static so a component can call the provision directly with a module instance and a Context
     * it already holds.
     */
    public static AppDatabase provideRoomDatabase(DataModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
