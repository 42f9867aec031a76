/*
 * Acts as the launcher screen. It holds back the first frame until a stored-login lookup finishes,
 * then either opens the intro screen or queues a one-time message worker for the signed-in user.
 * While it is open, it shows or hides a connection-lost banner from a connectivity flow and
 * registers a daily repeating broadcast alarm. On each focus change it applies the screen-sharing
 * setting through secure. The pre-draw listener and the coroutine share the local isReady flag,
 * which the coroutine sets last, so nothing is drawn until the routing is decided.
 */
package app.ixrenor.rekod

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.ixrenor.rekod.databinding.ActivityMainBinding
import app.ixrenor.rekod.services.MyrekodAppBroadcastReceiver
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.components.ConnectivityObserver
import com.example.core.core.utils.components.NetworkConnectivityObserver
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.auth.presentation.IntroActivity
import com.example.core.features.inbox.presentation.util.MESSAGE_WORK_MANAGER_USER_ID
import com.example.core.features.inbox.work_manage.MessagesWorkManager
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.secure
import com.example.uppapp.core.utils.collectLatestLifecycleFlowActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    private val sharedViewModel: SharedViewModel by viewModels()
    private lateinit var connectivityObserver: ConnectivityObserver
    private lateinit var noInternetLl: LinearLayout

    internal val authViewModel: AuthViewModel by viewModels()
    internal val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var alarmMgr: AlarmManager

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)


        setContentView(binding.root)

        // Keep the splash screen on-screen until the data is ready.
        var isReady = false

        val content = binding.root
        // Returning false from onPreDraw cancels each frame. The listener removes itself on the
        // first pass after isReady becomes true, so later frames draw normally.
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (isReady) {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                }
                log("isready: $isReady")
                return isReady
            }
        })


        connectivityObserver = NetworkConnectivityObserver(applicationContext)

        // This lookup resolves against the view passed to setContentView above, so it must come
        // after that call.
        noInternetLl = findViewById(R.id.connection_lost_ll)

        // Any status other than AVAILABLE, including an unknown one, shows the banner.
        collectLatestLifecycleFlowActivity(connectivityObserver.observe()) { status ->
            if (status == ConnectivityObserver.InternetStatus.AVAILABLE) {
                noInternetLl.visibility = View.GONE
            } else
                noInternetLl.visibility = View.VISIBLE
        }

        lifecycleScope.launch {

            // Starts from the intent flag and is then overwritten by the stored auth result
            var loginStatus = false
            intent.extras?.let { extras ->
                loginStatus = extras.getBoolean("login_Status", false)
            }

            var userId: Long? = null
            // The lookup runs in GlobalScope rather than lifecycleScope, so closing the activity
            // does not cancel it. Its callbacks write the locals captured from the enclosing
            // coroutine.
            val job = GlobalScope.launch {
                authViewModel.getDbAuthAsync(
                    true,
                    onSuccess = {
                        userId = it.accountUser?.id
                        loginStatus = true
                    },
                    onError = { loginStatus = false }
                )
            }

            // Suspends until the launched job completes, so loginStatus and userId are read only
            // after it ends.
            job.join()

            // If neither callback ran, loginStatus keeps the intent's "login_Status" value. For
            // example, an extra of true with no callback leads to the else branch with userId
            // still null.
            if (!loginStatus) {
                val intent = Intent(this@MainActivity, IntroActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                log("The user id is $userId")

                // userId is null when onSuccess saw no accountUser, and workDataOf then stores
                // null under the key.
                val inputData = workDataOf(MESSAGE_WORK_MANAGER_USER_ID to userId)
                val messageWorker = OneTimeWorkRequest.Builder(MessagesWorkManager::class.java)
                messageWorker.setInputData(inputData)
                val messageWorkRequest = messageWorker.build()
                workManager.enqueue(messageWorkRequest)

            }

            // This is set after both branches, so the pre-draw listener releases the frame even
            // after finish() has been called.
            isReady = true
        }

        // Daily broadcast at 07:00
        val calendar: Calendar = Calendar.getInstance()
        // This is 07:00 today; if that time has already passed, the start moves to 07:00 tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 7)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // For example, at 09:30 the calendar reads 07:00 today, which is not after now, so one day
        // is added and the first alarm is set for 07:00 tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }


        // RTC_WAKEUP wakes the device at the wall-clock time, and inexact repeating lets the
        // system shift delivery. Each launch builds a matching PendingIntent with the same request
        // code and intent, so the new alarm replaces the earlier one instead of adding another.
        alarmMgr.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            PendingIntent.getBroadcast(
                applicationContext,
                123456,
                Intent(applicationContext, MyrekodAppBroadcastReceiver::class.java)
                    .setAction("android.intent.action.SCHEDULE_DIARY_ALARM"),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The setting is read once per focus change, so an update takes effect at the next focus
        // event. A null setting or any string other than "true" counts as not allowed.
        val settings =
            globalAppViewmodel.appSettingUiState.value
        val isScreenSharingAllowed = settings.enableScreenSharing
        secure(
            hasFocus,
            isScreenSharingAllowed?.value == "true"
        )
    }

}
