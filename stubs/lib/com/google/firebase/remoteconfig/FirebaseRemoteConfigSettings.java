/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven Central);
 * only the members the app calls. The app sets no in-app defaults, so a key reads as the static
 * default ("" or 0) unless the run sets it: a system property "rekod.remoteconfig.<key>" is the
 * value that fetchAndActivate() brings in, e.g. -Drekod.remoteconfig.latest_mandatory_version_myrekod=300. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
  }

  @Override
  public String toString() {
    return "FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds=" + minimumFetchIntervalInSeconds + ")";
  }

  public static class Builder {
    private long minimumFetchIntervalInSeconds = 43200L;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      // Takes a negative interval, which Firebase's builder rejects with IllegalArgumentException.
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
    }
  }
}
