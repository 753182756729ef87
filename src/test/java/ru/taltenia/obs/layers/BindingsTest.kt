package ru.taltenia.obs.layers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.taltenia.obs.R
import java.io.File

/** Every checked-in ViewBinding inflates its layout: each bound id is there, with the type the binding declares. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val names = File("src/main/java/ru/taltenia/obs/databinding").list()!!.map { it.substringBefore('.') }
        val failed = names.mapNotNull { name ->
            val binding = Class.forName("ru.taltenia.obs.databinding.$name")
            runCatching {
                // a <merge> layout's binding inflates into a parent
                if (name.startsWith("Merge")) binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(inflater.context))
                else binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            }
                .exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(101, names.size)
        assertEquals(emptyList<String>(), failed)
    }
}
