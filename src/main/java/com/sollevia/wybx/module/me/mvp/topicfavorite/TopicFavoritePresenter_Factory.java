/*
 * Dagger factory that hands out TopicFavoritePresenter instances by calling
 * TopicFavoriteModule.providePresenter() on every get().
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicFavoritePresenter_Factory implements Factory<TopicFavoritePresenter> {
  private final TopicFavoriteModule module;

  public TopicFavoritePresenter_Factory(TopicFavoriteModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module shows up on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
public TopicFavoritePresenter get() {
    // If the module returns null, this throws NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicFavoritePresenter> create(TopicFavoriteModule module) {
    return new TopicFavoritePresenter_Factory(module);
  }
}
