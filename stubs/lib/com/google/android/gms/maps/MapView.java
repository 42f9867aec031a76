/* Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps, a rendering
 * service that cannot run here): a map that keeps its markers, style and camera without drawing
 * tiles. Only the members the app calls. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private GoogleMap map;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void onCreate(Bundle savedInstanceState) {
    if (map == null) map = new GoogleMap();
  }

  /**
   * These lifecycle calls do nothing here, while in the SDK they drive the map view's state.
   */
  public void onStart() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onDestroy() {
  }

  /** The callback runs on the main thread once the map is ready, never inside this call. */
  public void getMapAsync(final OnMapReadyCallback callback) {
    // Any thread may call this here, while the SDK requires getMapAsync to be called on the main
    // thread.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (map == null) map = new GoogleMap();
        callback.onMapReady(map);
      }
    });
  }
}
