/*
 * Supplies RepositoryHelper objects to Dagger from a remote Api and the Room database. The
 * constructor holds the two providers. get reads each provider once per call and passes the values
 * to newInstance, which runs the RepositoryHelper constructor.
 * MainRepositoryImplementation_Factory takes a RepositoryHelper provider, so this factory can feed
 * it.
 */
package com.example.core.core.data;

import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.data.remote.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryHelper_Factory implements Factory<RepositoryHelper> {
  private final Provider<Api> arSpringApiProvider;

  private final Provider<ArRoomDatabase> databaseProvider;

  public RepositoryHelper_Factory(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDatabase> databaseProvider) {
    this.arSpringApiProvider = arSpringApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RepositoryHelper get() {
    return newInstance(arSpringApiProvider.get(), databaseProvider.get());
  }

  public static RepositoryHelper_Factory create(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDatabase> databaseProvider) {
    return new RepositoryHelper_Factory(arSpringApiProvider, databaseProvider);
  }

  public static RepositoryHelper newInstance(Api arSpringApi, ArRoomDatabase database) {
    return new RepositoryHelper(arSpringApi, database);
  }
}
