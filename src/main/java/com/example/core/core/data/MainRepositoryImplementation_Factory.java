/*
 * Builds MainRepositoryImplementation objects for Dagger from seven dependencies: the remote Api,
 * two DAOs, the Room database, a RepositoryHelper, and Firebase Functions and Auth clients. The
 * constructor stores only providers, so nothing is created until get runs. get pulls one value
 * from each provider and forwards them to newInstance, which calls the repository constructor. The
 * static create and newInstance let callers build the factory, or a repository from ready values,
 * without going through get.
 */
package com.example.core.core.data;

import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.data.remote.api.Api;
import com.example.uppapp.core.data.local.dao.ArRoomDao;
import com.example.uppapp.core.data.local.dao.MessagingDao;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepositoryImplementation_Factory implements Factory<MainRepositoryImplementation> {
  private final Provider<Api> arSpringApiProvider;

  private final Provider<ArRoomDao> arDaoProvider;

  private final Provider<MessagingDao> messagesDaoProvider;

  private final Provider<ArRoomDatabase> databaseProvider;

  private final Provider<RepositoryHelper> repoHelperProvider;

  private final Provider<FirebaseFunctions> mFirebaseFunctionsProvider;

  private final Provider<FirebaseAuth> mFirebaseAuthProvider;

  public MainRepositoryImplementation_Factory(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDao> arDaoProvider, Provider<MessagingDao> messagesDaoProvider,
      Provider<ArRoomDatabase> databaseProvider, Provider<RepositoryHelper> repoHelperProvider,
      Provider<FirebaseFunctions> mFirebaseFunctionsProvider,
      Provider<FirebaseAuth> mFirebaseAuthProvider) {
    this.arSpringApiProvider = arSpringApiProvider;
    this.arDaoProvider = arDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.databaseProvider = databaseProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.mFirebaseFunctionsProvider = mFirebaseFunctionsProvider;
    this.mFirebaseAuthProvider = mFirebaseAuthProvider;
  }

  @Override
  public MainRepositoryImplementation get() {
    // Every call queries each provider afresh. Whether repositories share DAOs, the database or
    // the helper therefore depends on the providers' scopes, not on this factory.
    return newInstance(arSpringApiProvider.get(), arDaoProvider.get(), messagesDaoProvider.get(), databaseProvider.get(), repoHelperProvider.get(), mFirebaseFunctionsProvider.get(), mFirebaseAuthProvider.get());
  }

  public static MainRepositoryImplementation_Factory create(Provider<Api> arSpringApiProvider,
      Provider<ArRoomDao> arDaoProvider, Provider<MessagingDao> messagesDaoProvider,
      Provider<ArRoomDatabase> databaseProvider, Provider<RepositoryHelper> repoHelperProvider,
      Provider<FirebaseFunctions> mFirebaseFunctionsProvider,
      Provider<FirebaseAuth> mFirebaseAuthProvider) {
    return new MainRepositoryImplementation_Factory(arSpringApiProvider, arDaoProvider, messagesDaoProvider, databaseProvider, repoHelperProvider, mFirebaseFunctionsProvider, mFirebaseAuthProvider);
  }

  public static MainRepositoryImplementation newInstance(Api arSpringApi, ArRoomDao arDao,
      MessagingDao messagesDao, ArRoomDatabase database, RepositoryHelper repoHelper,
      FirebaseFunctions mFirebaseFunctions, FirebaseAuth mFirebaseAuth) {
    // Argument order must match the MainRepositoryImplementation constructor. All seven parameter
    // types differ, so a swapped pair fails to compile rather than passing the wrong object.
    return new MainRepositoryImplementation(arSpringApi, arDao, messagesDao, database, repoHelper, mFirebaseFunctions, mFirebaseAuth);
  }
}
