/*
 * Builds AddDependantViewModel from five dependencies: a repository, password and phone-number
 * validators, a registration-request use case and an RSA key use case. The constructor or create
 * stores one provider per dependency. Each get then resolves every provider once and passes the
 * values to newInstance, which calls the view model constructor in the same fixed order.
 */
package com.example.core.features.profile.domain.viewmodel;

import com.example.afyarekodui.domain.use_cases.ValidatePassword;
import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.auth.domain.use_cases.ArRegistrationRequestUseCase;
import com.example.core.features.auth.domain.use_cases.RSAKeyUseCase;
import com.example.core.features.auth.domain.use_cases.ValidatePhoneNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDependantViewModel_Factory implements Factory<AddDependantViewModel> {
  /**
   * There is one provider per constructor parameter. They are held unresolved so that each get
   * obtains its values only when a view model is actually built.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ValidatePhoneNumber> validatePhoneNumberProvider;

  private final Provider<ArRegistrationRequestUseCase> arRegRequestProvider;

  private final Provider<RSAKeyUseCase> rsaEncryptionProvider;

  public AddDependantViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidatePhoneNumber> validatePhoneNumberProvider,
      Provider<ArRegistrationRequestUseCase> arRegRequestProvider,
      Provider<RSAKeyUseCase> rsaEncryptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.validatePhoneNumberProvider = validatePhoneNumberProvider;
    this.arRegRequestProvider = arRegRequestProvider;
    this.rsaEncryptionProvider = rsaEncryptionProvider;
  }

  @Override
  public AddDependantViewModel get() {
    // The get calls follow newInstance's parameter order. All five types differ, so a misordered
    // argument would fail type checking instead of silently wiring the wrong dependency.
    return newInstance(repositoryProvider.get(), validatePasswordProvider.get(), validatePhoneNumberProvider.get(), arRegRequestProvider.get(), rsaEncryptionProvider.get());
  }

  public static AddDependantViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidatePhoneNumber> validatePhoneNumberProvider,
      Provider<ArRegistrationRequestUseCase> arRegRequestProvider,
      Provider<RSAKeyUseCase> rsaEncryptionProvider) {
    // Returns a new factory on each call, unlike the dependency-free factories, because each
    // factory must capture its own set of providers.
    return new AddDependantViewModel_Factory(repositoryProvider, validatePasswordProvider, validatePhoneNumberProvider, arRegRequestProvider, rsaEncryptionProvider);
  }

  /**
   * This is static so that callers that already hold the five dependencies can build the view
   * model without any providers.
   */
  public static AddDependantViewModel newInstance(MainRepository repository,
      ValidatePassword validatePassword, ValidatePhoneNumber validatePhoneNumber,
      ArRegistrationRequestUseCase arRegRequest, RSAKeyUseCase rsaEncryption) {
    return new AddDependantViewModel(repository, validatePassword, validatePhoneNumber, arRegRequest, rsaEncryption);
  }
}
