package ru.taltenia.obs.layers

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.taltenia.core.utils.Timer
import java.time.Duration

/** The redeem screen's countdown: ticks once a second from `from` down to `to`, then ends; stop ends it early. */
@RunWith(RobolectricTestRunner::class)
class TimerTest {

    @Test
    fun countsDownToItsEndAndStopsWhenStopped() {
        val ticks = mutableListOf<Long>()
        var ended = 0
        val timer = Timer.Builder().setFrom(5_000).setTo(2_000)
            .setOnTickListener { ticks += it / 1000 }.setOnTickEndListener { ended++ }.build()
        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf(5L, 4L, 3L), ticks)
        assertEquals(1, ended)

        val stopped = Timer.Builder().setFrom(3_000).setOnTickEndListener { ended++ }.build()
        stopped.start()
        stopped.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, ended)
    }
}
