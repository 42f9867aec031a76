/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven Central);
 * only the members the app calls. The app sets no in-app defaults, so a key reads as the static
 * default ("" or 0) unless the run sets it: a system property "rekod.remoteconfig.<key>" is the
 * value that fetchAndActivate() brings in, e.g. -Drekod.remoteconfig.latest_mandatory_version_myrekod=300. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  static final String RUN_VALUE_PREFIX = "rekod.remoteconfig.";

  private static FirebaseRemoteConfig instance;
  private final Map<String, String> activated = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Fetches the values set for this run and activates them; true when any value changed. */
  public Task<Boolean> fetchAndActivate() {
    // Reads the properties on every call, ignoring the minimum fetch interval Firebase waits
    // between fetches.
    Map<String, String> fetched = new HashMap<>();
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith(RUN_VALUE_PREFIX)) {
        fetched.put(name.substring(RUN_VALUE_PREFIX.length()), System.getProperty(name));
      }
    }
    boolean changed = !fetched.equals(activated);
    activated.clear();
    activated.putAll(fetched);
    return Tasks.forResult(changed);
  }

  public FirebaseRemoteConfigInfo getInfo() {
    return new FirebaseRemoteConfigInfo(settings);
  }

  /** The active values by key. */
  public Map<String, String> getAll() {
    // Gives strings; Firebase's getAll maps each key to a FirebaseRemoteConfigValue.
    return Collections.unmodifiableMap(new HashMap<>(activated));
  }

  public String getString(String key) {
    String value = activated.get(key);
    return value != null ? value : "";
  }

  /** The active value as a number; 0 when it is unset or not a number. */
  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
