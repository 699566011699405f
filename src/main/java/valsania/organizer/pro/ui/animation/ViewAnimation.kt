/*
 * Slide-and-fade helpers for views plus a rotation for a floating action button, each lasting 200
 * ms. showIn raises a view from one height below its place while fading it in. showOut reverses
 * that and sets GONE when the animation ends. init and reset hide a view without animating.
 */
package valsania.organizer.pro.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

open class ViewAnimation {

    fun rotateFab(v: View, rotate: Boolean): Boolean {
        // Rotation is absolute (135 or 0 degrees), so repeating a call with the same flag changes
        // nothing; the flag is returned for the caller to keep.
        v
            .animate()
            .setDuration(200)
            .setListener(object: AnimatorListenerAdapter(){})
            .rotation(if (rotate) 135F else 0F)
        return rotate
    }

    open fun showIn(v: View) {
        v.apply {
            visibility = View.VISIBLE
            alpha = 0F
            // Before layout, height is 0, so the view only fades in without sliding.
            translationY = height.toFloat()
            animate()
                .setDuration(200)
                .translationY(0F)
                .setListener(object: AnimatorListenerAdapter() {})
                .alpha(1F)
                .start()
        }
    }

    open fun showOut(v: View) {
        v.apply {
            visibility = View.VISIBLE
            alpha = 1F
            translationY = 0F
            animate()
                .setDuration(200)
                .translationY(height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    // GONE is applied only after the slide finishes, keeping the view visible
                    // while it fades out.
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        super.onAnimationEnd(animation)
                    }
                })
                .alpha(0F)
                .start()
        }
    }

    /**
     * Unlike init, this leaves translationY at 0 rather than at the view's height.
     */
    open fun reset(v: View) {
        v.apply {
            visibility = View.GONE
            translationY = height.toFloat()
            alpha = 0F
            translationY = 0F
        }
    }

    open fun init (v: View) {
        v.apply {
            visibility = View.GONE
            translationY = height.toFloat()
            alpha = 0F
        }
    }


}
