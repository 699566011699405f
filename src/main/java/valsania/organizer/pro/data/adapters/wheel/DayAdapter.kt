/*
 * Wheel-picker adapter over day numbers that defaults to 1 through 31 when given an empty list,
 * mapping picker positions to day strings and back.
 */
package valsania.organizer.pro.data.adapters.wheel

import com.super_rabbit.wheel_picker.WheelAdapter
import valsania.organizer.pro.providers.extensions.clamp

class DayAdapter(private var days: MutableList<Int> = mutableListOf()) : WheelAdapter {
	init {
		if (days.isEmpty()) {
			days.addAll((1..31).toMutableList())
		}
	}

	override fun getMaxIndex(): Int = size - 1

	override fun getMinIndex(): Int = 0

	/**
	 * indexOf gives -1 for a day not in the list before clamp is applied.
	 */
	override fun getPosition(vale: String): Int = days.indexOf(vale.toInt())
			.clamp(minIndex, maxIndex)

	/**
	 * With the default days this is "31"; init keeps the list non-empty, so maxOrNull never
	 * returns null.
	 */
	override fun getTextWithMaximumLength(): String =
			days.maxOrNull().toString()


	// Positions outside the list wrap around by one list length
	override fun getValue(position: Int): String =
			when {
				position in minIndex..maxIndex -> {
					days[position].toString()
				}
				// With 31 days, position -1 reads days[30], giving "31"; position 31 reads
				// days[0], giving "1".
				position <= maxIndex -> {
					days[size + position].toString()
				}
				position >= minIndex -> {
					days[position - size].toString()
				}
				else -> {
					""
				}
			}

	private val size: Int
		get() = days.size
}
