package com.example.core.features.inbox

import android.content.ComponentName
import android.content.Intent
import com.example.core.features.inbox.service.SocketService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the inbox and chat tests (P10) share. */
object InboxTestKit {

    /**
     * Robolectric's bindService hands a connection only the binder it was given: this gives it the
     * app's own SocketService, created as the system creates a bound service.
     */
    fun serveSocketService(): SocketService {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SocketService::class.java)
        val service = Robolectric.buildService(SocketService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, SocketService::class.java), service.onBind(intent))
        return service
    }
}
