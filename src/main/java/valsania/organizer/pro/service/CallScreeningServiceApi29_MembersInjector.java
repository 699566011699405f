/*
 * Sets the callFilterModule field on a CallScreeningServiceApi29 object after it exists:
 * injectMembers asks the provider for a CallFilterModule on each run and hands it to the static
 * injectCallFilterModule.
 */
package valsania.organizer.pro.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of CallScreeningServiceApi29 directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class CallScreeningServiceApi29_MembersInjector implements MembersInjector<CallScreeningServiceApi29> {
  private final Provider<CallFilterModule> callFilterModuleProvider;

  public CallScreeningServiceApi29_MembersInjector(Provider<CallFilterModule> callFilterModuleProvider) {
    this.callFilterModuleProvider = callFilterModuleProvider;
  }

  public static MembersInjector<CallScreeningServiceApi29> create(Provider<CallFilterModule> callFilterModuleProvider) {
    return new CallScreeningServiceApi29_MembersInjector(callFilterModuleProvider);
  }

  @Override
  public void injectMembers(CallScreeningServiceApi29 instance) {
    injectCallFilterModule(instance, callFilterModuleProvider.get());
  }

  /**
   * Public and static, so a caller already holding a CallFilterModule can set the field without an
   * injector; it overwrites any earlier value.
   */
  public static void injectCallFilterModule(CallScreeningServiceApi29 instance, CallFilterModule callFilterModule) {
    instance.callFilterModule = callFilterModule;
  }
}
