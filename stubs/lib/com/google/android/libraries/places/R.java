/* Stand-in for the R class of the Places SDK for Android (com.google.android.libraries.places),
 * holding the one resource the app reads. The colour is defined in src/main/res/values/colors.xml
 * and pinned at this id by src/main/res/values/places_ids.xml. */
package com.google.android.libraries.places;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int quantum_googgreen700 = 0x7f0604a1;
  }
}
