/* Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps, a rendering
 * service that cannot run here): a map that keeps its markers, style and camera without drawing
 * tiles. Only the members the app calls. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
  final LatLngBounds bounds;
  final int width;
  final int height;
  final int padding;

  CameraUpdate(LatLngBounds bounds, int width, int height, int padding) {
    this.bounds = bounds;
    this.width = width;
    this.height = height;
    this.padding = padding;
  }
}
