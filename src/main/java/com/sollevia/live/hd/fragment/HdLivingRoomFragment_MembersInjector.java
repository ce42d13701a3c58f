/*
 * Gives an HdLivingRoomFragment its presenter Provider for Dagger. The injector is built around
 * one Provider through create or the constructor, and injectMembers or the static injectProvider
 * writes that Provider into the fragment's package-visible field, so the fragment gets a Provider
 * rather than a ready presenter.
 */
package com.sollevia.live.hd.fragment;

import com.sollevia.live.hd.di.HdLivingRoomContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HdLivingRoomFragment_MembersInjector implements MembersInjector<HdLivingRoomFragment> {
  private final Provider<HdLivingRoomContract.Presenter> presenterProvider;

  public HdLivingRoomFragment_MembersInjector(Provider<HdLivingRoomContract.Presenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HdLivingRoomFragment> create(Provider<HdLivingRoomContract.Presenter> presenterProvider) {
    return new HdLivingRoomFragment_MembersInjector(presenterProvider);
  }

  public static void injectProvider(HdLivingRoomFragment instance, Provider<HdLivingRoomContract.Presenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HdLivingRoomFragment instance) {
    if (instance == null) {
      // A null fragment fails at once with a clear message instead of failing later on the field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }
}
