/*
 * Gives a BankPaymentDataActivity access to BankPaymentDataPresenter instances by storing the
 * Provider in the activity's provider field, and injectMembers and the public static
 * injectProvider perform the same assignment.
 */
package ru.taltenia.obs.ui.main.account.bank.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPaymentDataActivity_MembersInjector implements MembersInjector<BankPaymentDataActivity> {
  private final Provider<BankPaymentDataPresenter> providerProvider;

  public BankPaymentDataActivity_MembersInjector(Provider<BankPaymentDataPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<BankPaymentDataActivity> create(
      Provider<BankPaymentDataPresenter> providerProvider) {
    return new BankPaymentDataActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(BankPaymentDataActivity instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      BankPaymentDataActivity instance, Provider<BankPaymentDataPresenter> providerProvider) {
    // Only the field is set here, so no presenter exists yet, and any failure in building one
    // surfaces later when the activity calls get.
    instance.provider = providerProvider;
  }
}
