/*
 * Shows a QR code produced by the presenter and lets the user share a snapshot of it, while a Moxy
 * presenter decides what the screen displays and where it navigates. Dagger fills a Provider in
 * onAttach, and Moxy then gets the presenter through provide(). The presenter sends a bitmap to
 * setQrCode. When a push message arrives it calls one of the three start methods, and each of them
 * relaunches MainActivity with different intent extras. onResume and onPause are passed on, so the
 * presenter listens for pushes only while the screen is in the foreground.
 */
package ru.taltenia.obs.ui.main.address

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseFragment
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.utils.ScreenshotUtils
import ru.taltenia.obs.utils.ShareUtils

class AddressFragment : BaseFragment(), AddressView {

    /**
     * Filled by the Dagger injection in onAttach; provide() calls get() on it, so it must be set
     * before Moxy asks for the presenter.
     */
    @Inject
    internal lateinit var provider: Provider<AddressPresenter>

    @InjectPresenter
    internal lateinit var presenter: AddressPresenter

    private lateinit var rxPermissions: RxPermissions

    @ProvidePresenter
    fun provide(): AddressPresenter = provider.get()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that provider is ready by the time the presenter
        // is created through provide().
        Dagger.app.main.address.provide().inject(this)
        super.onAttach(context)

        rxPermissions = RxPermissions(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.qr_address_title)

        // Sharing first requests permissions; once the request emits, it captures the whole
        // qrContainer view as a bitmap and hands it to ShareUtils.
        requireView().findViewById<AppCompatButton>(R.id.share).setOnClickListener {
            // Android 13+ replaces the storage permissions with the media images permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rxPermissions.request(android.Manifest.permission.READ_MEDIA_IMAGES).subscribe {
                    ShareUtils.share(requireContext(), ScreenshotUtils.loadBitmapFromView(requireView().findViewById(R.id.qrContainer)))
                }
            }
            else {
                // Below API 33 both external storage permissions are requested in a single call,
                // and the share runs when that request emits.
                rxPermissions.request(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                ).subscribe {
                    ShareUtils.share(requireContext(), ScreenshotUtils.loadBitmapFromView(requireView().findViewById(R.id.qrContainer)))
                }
            }
        }
        requireView().findViewById<View>(R.id.share).setElevationAsDp(7)
    }

    /**
     * Registering and unregistering the push listener follows the fragment's foreground period, so
     * this screen does not act on pushes that arrive while it is paused.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun setQrCode(bitmap: Bitmap) {
        // Glide.with on the view ties the load to the lifecycle of the view's host; the bitmap is
        // shown in that same qrCode view.
        Glide.with(requireView().findViewById<View>(R.id.qrCode)).load(bitmap).into(requireView().findViewById<ImageView>(R.id.qrCode))
    }

    /**
     * All three navigation methods relaunch MainActivity through startAsRoot and differ only in
     * intent extras: none here, screen_id 2 for history, and screen_id 2 plus child_screen_id 101
     * for the rights variant.
     */
    override fun startMainActivity() {
        startAsRoot(MainActivity::class)
    }

    override fun startHistoryActivity() {
        startAsRoot(MainActivity::class) {
            it.putExtra("screen_id", 2)
        }
    }

    override fun startHistoryRightsActivity() {
        startAsRoot(MainActivity::class) {
            it.putExtra("screen_id", 2)
            it.putExtra("child_screen_id", 101)
        }
    }

    companion object {
        fun newInstance() = AddressFragment()
    }
}
