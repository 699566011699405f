// Stand-in for the WheelPicker library, which no registry here serves: a vertical wheel that
// shows a number of rows around the selected value, moves one value per row dragged (or to the
// row tapped), wraps around at the ends when asked, and reports each change to its listener.
// Values come from the adapter's index range, or are the numbers from min to max when there is
// no adapter.
package com.super_rabbit.wheel_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max

class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var minValue = 0
    private var maxValue = 0
    private var adapter: WheelAdapter? = null
    private var itemCount = 3
    private var wrap = false
    private var listener: OnValueChangeListener? = null

    /** The selected index, within first..last. */
    private var current = 0
    private var dragOffset = 0f
    private var downY = 0f
    private var lastY = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        color = 0xFF212121.toInt()
    }

    private val first get() = adapter?.minIndex ?: minValue
    private val last get() = adapter?.maxIndex ?: maxValue
    /** The rows share the height the layout gives; before layout, a row is 1.6 lines. */
    private val rowHeight: Float
        get() = (height - paddingTop - paddingBottom).takeIf { it > 0 }?.let { it.toFloat() / itemCount }
            ?: naturalRowHeight
    private val naturalRowHeight get() = paint.fontSpacing * 1.6f

    fun setMin(min: Int) {
        minValue = min
        clampCurrent()
    }

    fun setMax(max: Int) {
        maxValue = max
        clampCurrent()
    }

    /** A new adapter, or none, starts the wheel again at its first value. */
    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter
        current = first
        invalidate()
    }

    fun setWheelItemCount(count: Int) {
        itemCount = max(1, count)
        requestLayout()
    }

    fun setSelectorRoundedWrapPreferred(wrap: Boolean) {
        this.wrap = wrap
        invalidate()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    private fun clampCurrent() {
        current = current.coerceIn(first, max(first, last))
        invalidate()
    }

    private fun textAt(index: Int): String = adapter?.getValue(index) ?: index.toString()

    /** The index `steps` rows from the selected one, or null past an end of a wheel that doesn't wrap. */
    private fun indexAt(steps: Int): Int? {
        val size = last - first + 1
        if (size <= 0) return null
        val raw = current + steps
        return when {
            raw in first..last -> raw
            wrap -> first + Math.floorMod(raw - first, size)
            else -> null
        }
    }

    private fun move(steps: Int) {
        val target = indexAt(steps) ?: (if (steps < 0) first else last)
        if (target == current) return
        val oldVal = textAt(current)
        current = target
        invalidate()
        listener?.onValueChange(this, oldVal, textAt(current))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widest = adapter?.textWithMaximumLength ?: maxOf(minValue.toString(), maxValue.toString(), compareBy { it.length })
        val wantedW = (paint.measureText(widest) * 1.5f).toInt() + paddingLeft + paddingRight
        val wantedH = (naturalRowHeight * itemCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(wantedW, widthMeasureSpec), resolveSize(wantedH, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f + dragOffset
        val centerX = width / 2f
        val half = itemCount / 2 + 1
        for (k in -half..half) {
            val index = indexAt(k) ?: continue
            val y = centerY + k * rowHeight
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            val selected = k == 0
            paint.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            paint.alpha = if (selected) 255 else max(60, 200 - abs(k) * 50)
            canvas.drawText(textAt(index), centerX, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                downY = event.y
                lastY = event.y
                dragOffset = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                // Dragging down brings the values above into the centre.
                while (dragOffset > rowHeight / 2) {
                    dragOffset -= rowHeight
                    move(-1)
                }
                while (dragOffset < -rowHeight / 2) {
                    dragOffset += rowHeight
                    move(1)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.y - downY) < rowHeight / 4) {
                    // A tap selects the row tapped.
                    val steps = Math.round((event.y - height / 2f) / rowHeight)
                    if (steps != 0) move(steps)
                    performClick()
                }
                dragOffset = 0f
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                dragOffset = 0f
                invalidate()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
