package valsania.organizer.pro.data.adapters.wheel

import com.super_rabbit.wheel_picker.WheelAdapter

/**
 * Wheel adapter over a fixed list of period labels.
 */
class PeriodAdapter(private var period: List<String>) : WheelAdapter {
	private val size: Int
		get() = period.size

	override fun getMaxIndex(): Int = size - 1

	override fun getMinIndex(): Int = 0

	/**
	 * Gives -1 when the label is absent; it is not clamped.
	 */
	override fun getPosition(vale: String): Int = period.indexOf(vale)

	/**
	 * maxByOrNull picks the label with the most characters.
	 */
	override fun getTextWithMaximumLength(): String = period.maxByOrNull { it.length }.toString()


	// Positions outside the list wrap around by one list length
	override fun getValue(position: Int): String = when (position) {
		in minIndex..maxIndex -> {
			period[position]
		}
		in Int.MIN_VALUE..maxIndex -> {
			// A position of -1 maps to the last label.
			period[size + position]
		}
		in minIndex..Int.MAX_VALUE -> {
			period[position - size]
		}
		else -> {
			""
		}
	}
}
