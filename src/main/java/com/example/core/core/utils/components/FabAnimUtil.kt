/*
 * Loads six view animations from resources on first use and uses four of them to toggle a floating
 * action button menu. One call rotates the main buttons and slides the secondary ones in and shows
 * them. The other call rotates the main buttons back and slides the secondary ones out and hides
 * them.
 */
package com.example.core.core.utils.components

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.example.core.R

class FabAnimUtil(context: Context) {
  /**
   * Each animation is loaded once, and the same instance is shared by every view it is started on.
   */
  val fromBottomFabAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.from_bottom_fab) }
  val toBottomFabAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.to_bottom_fab) }
  val rotateClockWiseFabAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.rotate_clock_wise) }
  val rotateAntiClockWiseFabAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.rotate_anti_clock_wise) }
  val fromBottomBgAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.from_bottom_anim) }
  val toBottomBgAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.to_bottom_anim) }

  fun shrinkFab(from: List<View>, to: List<View>) {
    // Views in `to` get the anticlockwise rotation, while views in `from` slide down and are
    // hidden.
    to.forEach { animation -> animation.startAnimation(rotateAntiClockWiseFabAnim) }
    from.onEach {
      it.startAnimation(toBottomFabAnim)
      it.isVisible = false
    }
  }

  fun expandFabs(fab: List<View>, to: List<View>) {
    // This mirrors shrinkFab: `fab` views rotate clockwise and `to` views slide up and become
    // visible.
    fab.forEach { animation -> animation.startAnimation(rotateClockWiseFabAnim) }
    to.onEach {
      it.startAnimation(fromBottomFabAnim)
      it.isVisible = true
    }
  }
}
