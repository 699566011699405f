/*
 * Draws the slide-position dots for an AppIntro screen as a horizontal row of ImageViews inside
 * this LinearLayout. newInstance sets the layout parameters and returns this same view. initialize
 * adds one child per slide and highlights the first, and selectPosition swaps each child's
 * drawable between the selected and unselected images. selectPosition must run only after
 * initialize has created slideCount children, because it casts getChildAt(i) to ImageView.
 */
package valsania.organizer.pro.providers.utility

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.github.appintro.indicator.IndicatorController
import valsania.organizer.pro.R

class MyDodIndicator(context: Context) : LinearLayout(context), IndicatorController {

    @ColorInt
    override var selectedIndicatorColor = R.color.butImageTextColor
        set(value) {
            field = value
            selectPosition(currentPosition)
        }

    @ColorInt
    override var unselectedIndicatorColor = R.color.butDisabled
        set(value) {
            field = value
            selectPosition(currentPosition)
        }

    /**
     * currentPosition is kept so that a color change can redraw the same slide; slideCount bounds
     * the loop in selectPosition.
     */
    private var currentPosition: Int = 0
    private var slideCount: Int = 0

    override fun newInstance(context: Context): View {
        this.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT)
            .apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
        return this
    }

    override fun initialize(slideCount: Int) {
        this.slideCount = slideCount

        for (i in 0 until slideCount) {
            val imageView = ImageView(context)

            ContextCompat.getDrawable(context, R.drawable.indicator_intro)
                .let { imageView.setImageDrawable(it) }

            addView(imageView, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ))
        }
        // Every child was given the selected drawable above, so selecting position 0 resets all
        // but the first to the unselected image.
        selectPosition(0)
    }

    override fun selectPosition(index: Int) {
        currentPosition = index
        for (i in 0 until slideCount) {
            val drawableId = if (i == index) {
                R.drawable.indicator_intro
            } else {
                R.drawable.ic_appintro_indicator_unselected
            }

            ContextCompat.getDrawable(context, drawableId)
                .let { (getChildAt(i) as ImageView).setImageDrawable(it) }
        }
    }

}
