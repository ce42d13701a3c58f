/*
 * Returns ActivityModule's EventBus on each get(). Since the module returns EventBus.getDefault(),
 * every call yields the same bus, and a null result is rejected with NullPointerException.
 */
package com.sollevia.module.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class GlobalEventBusFactory implements Factory<EventBus> {
  private final ActivityModule module;

  public GlobalEventBusFactory(ActivityModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        module.provideGlobalEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(ActivityModule module) {
    return new GlobalEventBusFactory(module);
  }
}
