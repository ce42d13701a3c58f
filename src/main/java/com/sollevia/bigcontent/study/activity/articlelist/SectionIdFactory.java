/*
 * Factory that supplies the section id held by an ArticleListModule as an Integer binding.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionIdFactory implements Factory<Integer> {
  private final ArticleListModule module;

  public SectionIdFactory(ArticleListModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Integer> create(ArticleListModule module) {
    return new SectionIdFactory(module);
  }

  @Override
  public Integer get() {
    // provideSectionId returns a primitive int, so the boxed value can never be null and this
    // check always passes.
    return Preconditions.checkNotNull(
            module.provideSectionId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
