/* Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps, a rendering
 * service that cannot run here): a map that keeps its markers, style and camera without drawing
 * tiles. Only the members the app calls. */
package com.google.android.gms.maps.model;

public final class Marker {
  private final LatLng position;
  private Object tag;

  /** A marker as GoogleMap.addMarker places it. */
  public Marker(MarkerOptions options) {
    // The icon is dropped; the SDK draws it.
    this.position = options.position;
  }

  public LatLng getPosition() {
    return position;
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }
}
