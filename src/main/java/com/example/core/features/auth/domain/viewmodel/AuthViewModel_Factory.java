/*
 * Assembles an AuthViewModel from nine dependencies, each held as a javax.inject Provider. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get
 * calls every provider once, in field order, and passes the results to newInstance. Every get
 * therefore produces a separate AuthViewModel, while how each provider is scoped decides whether
 * the dependencies themselves are shared. newInstance is the one place that maps the arguments
 * onto the AuthViewModel constructor.
 */
package com.example.core.features.auth.domain.viewmodel;

import com.example.afyarekodui.domain.use_cases.ValidatePassword;
import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.auth.domain.use_cases.ArRegistrationRequestUseCase;
import com.example.core.features.auth.domain.use_cases.Login;
import com.example.core.features.auth.domain.use_cases.ValidatePhoneNumber;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ValidatePhoneNumber> validatePhoneNumberProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ArRegistrationRequestUseCase> arRegistrationRequestProvider;

  private final Provider<Login> loginProvider;

  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  /**
   * The three dispatcher providers share one type, CoroutineDispatcher, so the compiler cannot
   * catch them being swapped. Keep io, default and main in this order in every signature below.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public AuthViewModel_Factory(Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidatePhoneNumber> validatePhoneNumberProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<ArRegistrationRequestUseCase> arRegistrationRequestProvider,
      Provider<Login> loginProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Stores each provider without calling it, so building the factory never triggers creation of
    // any dependency.
    this.validatePasswordProvider = validatePasswordProvider;
    this.validatePhoneNumberProvider = validatePhoneNumberProvider;
    this.repositoryProvider = repositoryProvider;
    this.arRegistrationRequestProvider = arRegistrationRequestProvider;
    this.loginProvider = loginProvider;
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AuthViewModel get() {
    // Resolves all nine providers left to right on every call, then builds a new view model. A
    // provider that throws stops construction before the AuthViewModel constructor runs.
    return newInstance(validatePasswordProvider.get(), validatePhoneNumberProvider.get(), repositoryProvider.get(), arRegistrationRequestProvider.get(), loginProvider.get(), globalAppViewmodelProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its argument order must match the fields,
   * especially for the three same-typed dispatchers.
   */
  public static AuthViewModel_Factory create(Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidatePhoneNumber> validatePhoneNumberProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<ArRegistrationRequestUseCase> arRegistrationRequestProvider,
      Provider<Login> loginProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AuthViewModel_Factory(validatePasswordProvider, validatePhoneNumberProvider, repositoryProvider, arRegistrationRequestProvider, loginProvider, globalAppViewmodelProvider, ioDispatcherProvider, defaultDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the AuthViewModel constructor in the same order. A change to
   * that constructor's parameter list must be mirrored here, in get and in create.
   */
  public static AuthViewModel newInstance(ValidatePassword validatePassword,
      ValidatePhoneNumber validatePhoneNumber, MainRepository repository,
      ArRegistrationRequestUseCase arRegistrationRequest, Login login,
      SettingsGlobalAppViewmodel globalAppViewmodel, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher mainDispatcher) {
    return new AuthViewModel(validatePassword, validatePhoneNumber, repository, arRegistrationRequest, login, globalAppViewmodel, ioDispatcher, defaultDispatcher, mainDispatcher);
  }
}
