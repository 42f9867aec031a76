/* Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps, a rendering
 * service that cannot run here): a map that keeps its markers, style and camera without drawing
 * tiles. Only the members the app calls. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
  final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
