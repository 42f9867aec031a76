/*
 * Supplies the RepositoryHelper to Dagger by resolving the Api and ArRoomDatabase from their
 * providers and passing them to AppModule.provideRepoHelper. A null result throws a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.example.core.core.di;

import com.example.core.core.data.RepositoryHelper;
import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.data.remote.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRepoHelperFactory implements Factory<RepositoryHelper> {
  private final Provider<Api> arSpringApiProvider;

  private final Provider<ArRoomDatabase> dbProvider;

  public AppModule_ProvideRepoHelperFactory(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDatabase> dbProvider) {
    this.arSpringApiProvider = arSpringApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public RepositoryHelper get() {
    // Called again on every get(); the helper produced here is also one of the five inputs the
    // MainRepository factory resolves.
    return provideRepoHelper(arSpringApiProvider.get(), dbProvider.get());
  }

  public static AppModule_ProvideRepoHelperFactory create(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDatabase> dbProvider) {
    return new AppModule_ProvideRepoHelperFactory(arSpringApiProvider, dbProvider);
  }

  public static RepositoryHelper provideRepoHelper(Api arSpringApi, ArRoomDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepoHelper(arSpringApi, db));
  }
}
