/*
 * Sets the callReceiver field on an existing CallService: each injectMembers run takes an
 * IncomingCallReceiver from the provider and writes it through injectCallReceiver.
 */
package valsania.organizer.pro.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of CallService directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<IncomingCallReceiver> callReceiverProvider;

  public CallService_MembersInjector(Provider<IncomingCallReceiver> callReceiverProvider) {
    this.callReceiverProvider = callReceiverProvider;
  }

  public static MembersInjector<CallService> create(Provider<IncomingCallReceiver> callReceiverProvider) {
    return new CallService_MembersInjector(callReceiverProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    injectCallReceiver(instance, callReceiverProvider.get());
  }

  /**
   * Replaces the field's earlier value with whatever it is given, so a second injection installs
   * what the provider returns then.
   */
  public static void injectCallReceiver(CallService instance, IncomingCallReceiver callReceiver) {
    instance.callReceiver = callReceiver;
  }
}
