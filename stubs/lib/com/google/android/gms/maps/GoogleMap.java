/* Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps, a rendering
 * service that cannot run here): a map that keeps its markers, style and camera without drawing
 * tiles. Only the members the app calls. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  final List<Marker> markers = new ArrayList<>();
  MapStyleOptions style;
  LatLngBounds cameraBounds;
  OnMarkerClickListener markerClickListener;

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  GoogleMap() {
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public void clear() {
    markers.clear();
  }

  /**
   * This always reports success, while the SDK returns false when the style cannot be parsed.
   */
  public boolean setMapStyle(MapStyleOptions style) {
    this.style = style;
    return true;
  }

  /**
   * Only the bounds are kept, and they take effect at once: width, height and padding are ignored,
   * with no animation.
   */
  public void animateCamera(CameraUpdate update) {
    cameraBounds = update.bounds;
  }

  /**
   * The listener is only stored, because no marker click ever happens in this stub.
   */
  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }
}
