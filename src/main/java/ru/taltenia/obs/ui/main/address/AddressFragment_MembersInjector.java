/*
 * Injects an AddressFragment by putting the AddressPresenter Provider into its provider field, so
 * the fragment builds presenters on demand rather than receiving one at injection.
 */
package ru.taltenia.obs.ui.main.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<AddressPresenter> providerProvider;

  public AddressFragment_MembersInjector(Provider<AddressPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<AddressPresenter> providerProvider) {
    // Both create and the public constructor produce an equivalent injector holding the given
    // Provider.
    return new AddressFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(
      AddressFragment instance, Provider<AddressPresenter> providerProvider) {
    instance.provider = providerProvider;
  }
}
