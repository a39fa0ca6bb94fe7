/*
 * Tests, under Robolectric, the context properties that return system managers. The first test
 * reads all 44 properties and checks that each gives a manager of a different class. The second
 * checks that an activity gives its own window manager and layout inflater, not the application's.
 * The third checks that a lookup the platform answers with null throws a NullPointerException that
 * names the expected type. The first test registers binder services for consumer IR, MIDI and
 * hardware properties before it reads the properties.
 */
package com.jalsalin.ktx.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.hardware.IConsumerIrService
import android.media.midi.IMidiManager
import android.os.Binder
import android.os.IHardwarePropertiesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class ManagerTest {
    /**
     * This is a getter, not a stored value, so each read asks Robolectric for the application that
     * is current at that moment.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun everyPropertyReturnsItsOwnManager() {
        // Robolectric publishes none of these three, as on a device without the hardware.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java,
            IConsumerIrService.Stub.asInterface(Binder()))
        ShadowServiceManager.addBinderService(Context.MIDI_SERVICE, IMidiManager::class.java,
            IMidiManager.Stub.asInterface(Binder()))
        ShadowServiceManager.addBinderService(Context.HARDWARE_PROPERTIES_SERVICE,
            IHardwarePropertiesManager::class.java, IHardwarePropertiesManager.Stub.asInterface(Binder()))
        // Each read casts to its declared type, so a wrong or missing service fails here.
        val managers = listOf(app.accountManager, app.clipboardManager, app.windowManager,
            app.keyguardManager, app.powerManager, app.layoutInflater, app.activityManager,
            app.alarmManager, app.notificationManager, app.accessibilityManager, app.captioningManager,
            app.locationManager, app.sensorManager, app.storageManage, app.wallpaperManager, app.vibrator,
            app.nsdManager, app.audioManager, app.fingerprintManager, app.mediaRouter,
            app.telephonyManager, app.carrierConfigManager, app.telecomManager, app.inputMethodManager,
            app.textServicesManager, app.appWidgetManager, app.uiModeManager, app.downloadManager,
            app.nfcManager, app.bluetoothManager, app.launcherApps, app.displayManagerCompat,
            app.userManager, app.restrictionsManager, app.appOpsManager, app.cameraManager,
            app.printManager, app.consumerIrManager, app.mediaSessionManager, app.batteryManager,
            app.jobScheduler, app.midiManager, app.hardwarePropertiesManager, app.shortcutManager)
        // Distinct runtime classes are counted, not instances. If two properties give the same
        // kind of manager, the count drops below 44.
        assertEquals(44, managers.distinctBy { it.javaClass }.size)
    }

    @Test
    fun anActivityGivesItsOwnWindowManagerAndInflater() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context: Context = activity
        // The property read on the activity must give the very instance the activity holds.
        assertSame(activity.getWindowManager(), context.windowManager)
        assertNotSame(app.windowManager, context.windowManager)
        // The inflater must have the activity as its context, which is why it differs from the
        // application's inflater.
        assertSame(activity, context.layoutInflater.context)
        assertNotSame(app.layoutInflater, context.layoutInflater)
    }

    @Test
    fun aServiceThePlatformLacksThrowsNamingTheType() {
        // Every service lookup through this wrapper returns null, which imitates a platform that
        // lacks every service.
        val lacking = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = null
        }
        // The read must throw rather than return null. Its message must name the declared type, so
        // the failure shows which manager was missing.
        val thrown = assertThrows(NullPointerException::class.java) { lacking.accountManager }
        assertTrue(thrown.message!!.contains("android.accounts.AccountManager"))
    }
}
