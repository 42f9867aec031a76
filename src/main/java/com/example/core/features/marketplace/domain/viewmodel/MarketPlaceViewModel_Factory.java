/*
 * Builds MarketPlaceViewModel objects by passing a MainRepository to the constructor. get()
 * fetches the repository from the stored provider each time, and newInstance lets a caller supply
 * the repository directly. Each get() call makes a new view model.
 */
package com.example.core.features.marketplace.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceViewModel_Factory implements Factory<MarketPlaceViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MarketPlaceViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketPlaceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketPlaceViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MarketPlaceViewModel_Factory(repositoryProvider);
  }

  public static MarketPlaceViewModel newInstance(MainRepository repository) {
    return new MarketPlaceViewModel(repository);
  }
}
