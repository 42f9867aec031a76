/*
 * Fills two fields of a FormDetailFragment, its FirebaseAnalytics and UserInfoViewmodel, from
 * Providers stored at construction. injectMembers reads each Provider once per call and passes the
 * values to static setters that assign the fields directly, so code that already holds both values
 * can call the setters without a Provider.
 */
package com.example.core.features.form_participation.presentation.form_detail;

import com.example.core.shared_domain.viewModel.UserInfoViewmodel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormDetailFragment_MembersInjector implements MembersInjector<FormDetailFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<UserInfoViewmodel> userInfoViewmodelProvider;

  public FormDetailFragment_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<UserInfoViewmodel> userInfoViewmodelProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.userInfoViewmodelProvider = userInfoViewmodelProvider;
  }

  public static MembersInjector<FormDetailFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<UserInfoViewmodel> userInfoViewmodelProvider) {
    return new FormDetailFragment_MembersInjector(mFirebaseAnalyticsProvider, userInfoViewmodelProvider);
  }

  @Override
  public void injectMembers(FormDetailFragment instance) {
    // Analytics is assigned before the view model; if the first get() throws, the second field
    // stays unset.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectUserInfoViewmodel(instance, userInfoViewmodelProvider.get());
  }

  public static void injectMFirebaseAnalytics(FormDetailFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  // Assigns the field with no null check, so a null argument is stored as is.
  public static void injectUserInfoViewmodel(FormDetailFragment instance,
      UserInfoViewmodel userInfoViewmodel) {
    instance.userInfoViewmodel = userInfoViewmodel;
  }
}
