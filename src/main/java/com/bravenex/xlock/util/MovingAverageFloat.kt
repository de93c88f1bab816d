package com.bravenex.xlock.util

import java.util.LinkedList

// Keeps the running sum of the last [size] samples
data class MovingAverageFloat(val size: Long) {
	private val window = LinkedList<Float>()
	var sum = 0f
		private set

	fun add(sample: Float): Float {
		window.offer(sample)
		sum += sample
		// Evicts the oldest sample once past size. For example, size 2 fed 1, 2, 3 leaves sum 5.
		if (window.size > size) sum -= window.poll()
		return average()
	}

	/** Adds a sample, as add. */
	fun push(sample: Float) {
		add(sample)
	}

	/** The samples held, oldest first. */
	val values: List<Float>
		get() = window.toList()

	/** The mean of the samples held; 0 while there are none. */
	fun average(): Float = if (window.isEmpty()) 0f else sum / window.size
}
