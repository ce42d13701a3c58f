/*
 * Obtains the LiteOrm from AppModule.provideSingleLiteOrm on each get(). That method configures
 * the database and calls LiteOrm.newSingleInstance again each time, and a null result fails with
 * NullPointerException.
 */
package com.sollevia.module.di.module;

import com.sollevia.database.LiteOrm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleLiteOrmFactory implements Factory<LiteOrm> {
  private final AppModule module;

  public SingleLiteOrmFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiteOrm get() {
    return Preconditions.checkNotNull(
        module.provideSingleLiteOrm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiteOrm> create(AppModule module) {
    return new SingleLiteOrmFactory(module);
  }
}
