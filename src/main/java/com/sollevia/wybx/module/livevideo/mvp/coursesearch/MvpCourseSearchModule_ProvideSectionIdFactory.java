/*
 * Exposes MvpCourseSearchModule.provideSectionId as a Long factory and asks the module again on
 * every get.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpCourseSearchModule_ProvideSectionIdFactory implements Factory<Long> {
  private final MvpCourseSearchModule module;

  public MvpCourseSearchModule_ProvideSectionIdFactory(MvpCourseSearchModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<Long> create(MvpCourseSearchModule module) {  
      return new MvpCourseSearchModule_ProvideSectionIdFactory(module);
  }

  @Override
  public Long get() {  
    // provideSectionId returns a primitive long that is boxed here, so the null check never fires;
    // for example, 42 becomes Long 42.
    return Preconditions.checkNotNull(
        module.provideSectionId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
