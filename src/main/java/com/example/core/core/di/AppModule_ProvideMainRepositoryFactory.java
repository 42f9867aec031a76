/*
 * Supplies the MainRepository to Dagger from five dependencies: the Api, the ArRoomDatabase, the
 * RepositoryHelper, FirebaseFunctions and FirebaseAuth. Each is resolved from its provider on
 * every get() and passed in a fixed order to AppModule.provideMainRepository.
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.example.core.core.di;

import com.example.core.core.data.RepositoryHelper;
import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.data.remote.api.Api;
import com.example.core.core.domain.repositories.MainRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  /**
   * Resolved first in get(); together with dbProvider it is also what the RepositoryHelper factory
   * consumes, so one repository build can request the Api and database more than once.
   */
  private final Provider<Api> arSpringApiProvider;

  private final Provider<ArRoomDatabase> dbProvider;

  private final Provider<RepositoryHelper> helperProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public AppModule_ProvideMainRepositoryFactory(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDatabase> dbProvider, Provider<RepositoryHelper> helperProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.arSpringApiProvider = arSpringApiProvider;
    this.dbProvider = dbProvider;
    this.helperProvider = helperProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public MainRepository get() {
    // The five arguments are evaluated left to right in the module method's parameter order, so a
    // dependency that fails to build stops the call before the later providers are touched.
    return provideMainRepository(arSpringApiProvider.get(), dbProvider.get(), helperProvider.get(), firebaseFunctionsProvider.get(), firebaseAuthProvider.get());
  }

  public static AppModule_ProvideMainRepositoryFactory create(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDatabase> dbProvider, Provider<RepositoryHelper> helperProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new AppModule_ProvideMainRepositoryFactory(arSpringApiProvider, dbProvider, helperProvider, firebaseFunctionsProvider, firebaseAuthProvider);
  }

  public static MainRepository provideMainRepository(Api arSpringApi, ArRoomDatabase db,
      RepositoryHelper helper, FirebaseFunctions firebaseFunctions,
      FirebaseAuth firebaseAuth) {
    // This static entry point is also what get() delegates to, so both paths apply the same null
    // check.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainRepository(arSpringApi, db, helper, firebaseFunctions, firebaseAuth));
  }
}
