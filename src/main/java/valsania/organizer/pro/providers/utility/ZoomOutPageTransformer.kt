/*
 * Animates ViewPager2 page changes. Pages within one page width of the centre shrink toward 85%
 * size and fade toward 50% opacity as they move away, with a horizontal shift computed from the
 * space freed by shrinking. Pages further out are hidden.
 */
package valsania.organizer.pro.providers.utility

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> view.alpha = 0f

            position <= 1 -> {
                val scaleFactor = 0.85f.coerceAtLeast(1 - kotlin.math.abs(position))

                val vertMargin = view.height * (1 - scaleFactor) / 2
                val horzMargin = view.width * (1 - scaleFactor) / 2
                view.translationX = if (position < 0) {
                    (horzMargin - vertMargin / 2)
                } else {
                    (-horzMargin + vertMargin / 2)
                }

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Alpha follows scale linearly: scale 1 gives alpha 1 and scale 0.85 gives 0.5.
                // For example, position 0.1 gives scale 0.9 and alpha 0.5 + 0.05/0.15*0.5 ≈ 0.667.
                view.alpha = MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }

            else -> {
                view.alpha = 0f
            }
        }
    }
}
