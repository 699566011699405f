/*
 * Supplies a ContextMenuDialog: get() fetches a Utility from utilityProvider and passes it to
 * DialogFragmentsModule.provideDialogContextMenu, refusing a null result with a
 * NullPointerException.
 */
package valsania.organizer.pro.di.modules.dialogFragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.providers.utility.Utility;
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog;

@SuppressWarnings("all")
public final class DialogFragmentsModule_ProvideDialogContextMenuFactory implements Factory<ContextMenuDialog> {
    private final DialogFragmentsModule module;

    private final Provider<Utility> utilityProvider;

    public DialogFragmentsModule_ProvideDialogContextMenuFactory(DialogFragmentsModule module, Provider<Utility> utilityProvider) {
        this.module = module;
        this.utilityProvider = utilityProvider;
    }

    @Override
    public ContextMenuDialog get() {
        // No instance is kept here, so every get() runs provideDialogContextMenu again with a
        // Utility fetched at that moment.
        return provideDialogContextMenu(module, utilityProvider.get());
    }

    /**
     * create only stores the module and the provider; no Utility is requested until get() runs.
     */
    public static DialogFragmentsModule_ProvideDialogContextMenuFactory create(DialogFragmentsModule module, Provider<Utility> utilityProvider) {
        return new DialogFragmentsModule_ProvideDialogContextMenuFactory(module, utilityProvider);
    }

    /**
     * Static so a component can run the provision with a Utility it already holds.
     */
    public static ContextMenuDialog provideDialogContextMenu(DialogFragmentsModule instance, Utility utility) {
        return Preconditions.checkNotNull(instance.provideDialogContextMenu(utility), "Cannot return null from a non-@Nullable @Provides method");
    }
}
