/*
 * Wraps Android's CountDownTimer behind a builder. Callers set the bounds and the two callbacks,
 * build once, then start and possibly stop that one countdown.
 */
package ru.taltenia.core.utils

import android.os.CountDownTimer

/**
 * Counts down from `from` to `to` milliseconds on the thread that starts it (a Looper thread),
 * reporting the time left once a second and calling the end listener when `to` is reached.
 */
class Timer private constructor(
    from: Long,
    private val to: Long,
    private val tickListener: (Long) -> Unit,
    private val tickEndListener: () -> Unit
) {

    /**
     * CountDownTimer runs for the span from - to; with from 10000 and to 3000 it counts 7000 ms in
     * ticks of TICK.
     */
    private val countDown = object : CountDownTimer(from - to, TICK) {
        // Adds to back so the listener gets an absolute value: with to 3000 and 5000 ms left in
        // the span it receives 8000.
        override fun onTick(millisUntilFinished: Long) = tickListener(to + millisUntilFinished)
        override fun onFinish() = tickEndListener()
    }

    fun start() {
        countDown.start()
    }

    /**
     * After stop neither listener is called again.
     */
    fun stop() = countDown.cancel()

    class Builder {
        // If both bounds are left at 0, the span is zero and the countdown finishes as soon as it
        // starts.
        private var from = 0L
        private var to = 0L
        private var tickListener: (Long) -> Unit = {}
        private var tickEndListener: () -> Unit = {}

        fun setFrom(from: Long) = apply { this.from = from }
        fun setTo(to: Long) = apply { this.to = to }
        fun setOnTickListener(listener: (Long) -> Unit) = apply { tickListener = listener }
        fun setOnTickEndListener(listener: () -> Unit) = apply { tickEndListener = listener }
        fun build() = Timer(from, to, tickListener, tickEndListener)
    }

    companion object {
        private const val TICK = 1000L
    }
}
