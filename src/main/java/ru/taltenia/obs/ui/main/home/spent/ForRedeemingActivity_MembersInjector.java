/*
 * Gives a ForRedeemingActivity the Provider it uses to obtain its presenter. injectMembers passes
 * the Provider held since construction to the static injectProvider, which only assigns the field
 * and creates no presenter.
 */
package ru.taltenia.obs.ui.main.home.spent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForRedeemingActivity_MembersInjector implements MembersInjector<ForRedeemingActivity> {
  private final Provider<ForRedeemingPresenter> presenterProvider;

  public ForRedeemingActivity_MembersInjector(Provider<ForRedeemingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForRedeemingActivity> create(
      Provider<ForRedeemingPresenter> presenterProvider) {
    return new ForRedeemingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForRedeemingActivity instance) {
    injectProvider(instance, presenterProvider);
  }

  public static void injectProvider(ForRedeemingActivity instance,
      Provider<ForRedeemingPresenter> provider) {
    // The Provider itself is stored, so presenters are requested later through its get() call.
    instance.provider = provider;
  }
}
