/* Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps, a rendering
 * service that cannot run here): a map that keeps its markers, style and camera without drawing
 * tiles. Only the members the app calls. */
package com.google.android.gms.maps.model;

public final class LatLng {
  public final double latitude;
  public final double longitude;

  /** Latitude is clamped to [-90, 90], longitude wrapped into [-180, 180). */
  public LatLng(double latitude, double longitude) {
    this.longitude = -180.0 <= longitude && longitude < 180.0
        ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LatLng)) return false;
    LatLng other = (LatLng) o;
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
  }

  @Override
  public int hashCode() {
    long lat = Double.doubleToLongBits(latitude), lon = Double.doubleToLongBits(longitude);
    return 31 * (int) (lat ^ (lat >>> 32)) + (int) (lon ^ (lon >>> 32));
  }

  @Override
  public String toString() {
    return "lat/lng: (" + latitude + "," + longitude + ")";
  }
}
