/*
 * Handles Firebase Cloud Messaging callbacks. A new token triggers a repository refresh, and each
 * incoming message posts a system notification that opens the splash screen, then routes its data
 * payload. Dependencies are injected from the app graph in the constructor, so connector and
 * firebaseRepository are set before any callback runs. A payload with an operation type of
 * RECEIVING_ONLINE launches the main screen directly; any other type is published to the
 * PushConnector with its status flag.
 */
package ru.taltenia.obs.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.dagger.PushConnector
import ru.taltenia.domain.repositories.FirebaseRepository
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.auth.splash.SplashActivity
import ru.taltenia.obs.ui.main.MainActivity

class PushService : FirebaseMessagingService() {
    companion object {
        private const val OPERATION_TYPE = "operation_type"
        private const val STATUS = "status"
    }

    @Inject
    internal lateinit var connector: PushConnector
    @Inject
    internal lateinit var firebaseRepository: FirebaseRepository

    init {
        Dagger.app.provide()
            .inject(this)
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)

        // Nothing here disposes the subscription, and failures are printed and reported to
        // Crashlytics rather than rethrown.
        firebaseRepository
            .refreshToken()
            .schedulerIoToMain()
            .subscribe({ Log.d("firebaseLog", "Token refreshed") },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The app name doubles as the notification channel id, so the channel created below and
        // the builder further down must use the same value.
        val channelName: String = applicationContext.getString(R.string.app_name)

        // Notification channels exist only from API 26. The lookup by id means the channel is
        // created once and reused on later messages.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)

            if (notificationManager?.getNotificationChannel(channelName) == null) {
                val notificationChannel = NotificationChannel(channelName, "name", NotificationManager.IMPORTANCE_HIGH).apply {
                    description = "description"
                    setShowBadge(true)
                }
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }

        // A data-only message has no notification part, so title and text fall back to empty
        // strings. The title or body inside a present notification may still be null.
        val notification = remoteMessage.notification
        val title = if (notification != null) notification.title else ""
        val text = if (notification != null) notification.body else ""

        val notificationIntent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // API 31 and above require a mutability flag on PendingIntent; older versions take 0.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, notificationIntent, 0)
        }

        val rn = NotificationCompat.Builder(applicationContext, channelName).run {
            setContentTitle(applicationContext.getString(R.string.app_name))
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setContentIntent(pendingIntent)
            setContentTitle(title)
            setContentText(text)
            setSmallIcon(R.mipmap.ic_launcher)
            setAutoCancel(true)
            setNumber(1)
            setShowWhen(true)
            setWhen(System.currentTimeMillis())
            setDefaults(Notification.DEFAULT_ALL)
            setPriority(NotificationCompat.PRIORITY_MAX)
            build()
        }

        // A fixed id of 0 means each new push replaces the previous notification instead of
        // stacking.
        NotificationManagerCompat.from(applicationContext).notify(0, rn)

        val pushData = remoteMessage.data

        if (pushData.isNotEmpty()) {
            // Data that arrives without operation_type is ignored.
            val operationType = pushData[OPERATION_TYPE] ?: return
            // Status is true only when the value is exactly "0"; a missing or other value gives
            // false.
            val status = pushData[STATUS] == "0"

            if (operationType != "RECEIVING_ONLINE")
                connector.publish(operationType, status)
            else startActivity(Intent(this, MainActivity::class.java).apply {
                // a service has no task of its own to start the activity in
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
