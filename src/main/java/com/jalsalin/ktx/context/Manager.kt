/*
 * Turns Android system services into Kotlin extension properties on Context, so that code can
 * write context.alarmManager instead of calling getSystemService and casting. Every property
 * follows the same pattern: its getter passes one Context service-name constant to
 * getSystemService and casts the result to the matching manager type. Nothing is cached, so each
 * read asks the receiver Context again. The casts use plain as to a non-null type, so if
 * getSystemService returns null the read throws instead of yielding null. Several getters carry
 * RequiresApi, which marks the lowest API level at which their service constant and manager type
 * may be used.
 */
package com.jalsalin.ktx.context

import android.accounts.AccountManager
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.UiModeManager
import android.app.WallpaperManager
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.RestrictionsManager
import android.content.pm.LauncherApps
import android.content.pm.ShortcutManager
import android.hardware.ConsumerIrManager
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.fingerprint.FingerprintManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.media.midi.MidiManager
import android.media.session.MediaSessionManager
import android.net.nsd.NsdManager
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.HardwarePropertiesManager
import android.os.PowerManager
import android.os.UserManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.print.PrintManager
import android.telecom.TelecomManager
import android.telephony.CarrierConfigManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import android.view.inputmethod.InputMethodManager
import android.view.textservice.TextServicesManager

import androidx.annotation.RequiresApi

/**
 * Getters without a RequiresApi annotation add no API-level constraint of their own; each one's
 * availability rests on its platform constant and class alone.
 */
val Context.accountManager: AccountManager
    get() = this.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

val Context.clipboardManager: ClipboardManager
    get() = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * The result comes from the receiver Context, so reading this from an Activity and from the
 * application Context can give different WindowManager instances.
 */
val Context.windowManager: WindowManager
    get() = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.keyguardManager: KeyguardManager
    get() = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

val Context.powerManager: PowerManager
    get() = this.getSystemService(Context.POWER_SERVICE) as PowerManager

/**
 * Inflation depends on which Context supplied the inflater, because getSystemService is resolved
 * on that receiver; themed or Activity contexts can hand back their own inflater.
 */
val Context.layoutInflater: LayoutInflater
    get() = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

val Context.activityManager: ActivityManager
    get() = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val Context.alarmManager: AlarmManager
    get() = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager

val Context.notificationManager: NotificationManager
    get() = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.accessibilityManager: AccessibilityManager
    get() = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

@get:RequiresApi(19)
val Context.captioningManager: CaptioningManager
    get() = this.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

val Context.locationManager: LocationManager
    get() = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

val Context.sensorManager: SensorManager
    get() = this.getSystemService(Context.SENSOR_SERVICE) as SensorManager

/**
 * The property is named storageManage; callers must use that exact name, and its type is
 * StorageManager.
 */
val Context.storageManage: StorageManager
    get() = this.getSystemService(Context.STORAGE_SERVICE) as StorageManager

val Context.wallpaperManager: WallpaperManager
    get() = this.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager

/**
 * This returns the Vibrator service object directly, so its name does not follow the Manager
 * pattern used by most of its neighbours.
 */
val Context.vibrator: Vibrator
    get() = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

/**
 * Reads below API 16 are reported only by lint; at runtime the getter runs unguarded on any
 * device.
 */
@get:RequiresApi(16)
val Context.nsdManager: NsdManager
    get() = this.getSystemService(Context.NSD_SERVICE) as NsdManager

val Context.audioManager: AudioManager
    get() = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager

/**
 * Each annotated getter states its own level, here 23, so one callsite may need different version
 * checks for different properties.
 */
@get:RequiresApi(23)
val Context.fingerprintManager: FingerprintManager
    get() = this.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

@get:RequiresApi(16)
val Context.mediaRouter: MediaRouter
    get() = this.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter

val Context.telephonyManager: TelephonyManager
    get() = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

@get:RequiresApi(23)
val Context.carrierConfigManager: CarrierConfigManager
    get() = this.getSystemService(Context.CARRIER_CONFIG_SERVICE) as CarrierConfigManager

@get:RequiresApi(21)
val Context.telecomManager: TelecomManager
    get() = this.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

val Context.inputMethodManager: InputMethodManager
    get() = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * The service constant here is TEXT_SERVICES_MANAGER_SERVICE, which ends in MANAGER_SERVICE,
 * unlike most constants in this set.
 */
val Context.textServicesManager: TextServicesManager
    get() = this.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager

@get:RequiresApi(21)
val Context.appWidgetManager: AppWidgetManager
    get() = this.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager

val Context.uiModeManager: UiModeManager
    get() = this.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

val Context.downloadManager: DownloadManager
    get() = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

val Context.nfcManager: NfcManager
    get() = this.getSystemService(Context.NFC_SERVICE) as NfcManager

@get:RequiresApi(18)
val Context.bluetoothManager: BluetoothManager
    get() = this.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

@get:RequiresApi(21)
val Context.launcherApps: LauncherApps
    get() = this.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

/**
 * Despite the Compat suffix, this returns the platform DisplayManager class, not a compatibility
 * wrapper.
 */
@get:RequiresApi(17)
val Context.displayManagerCompat: DisplayManager
    get() = this.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

@get:RequiresApi(17)
val Context.userManager: UserManager
    get() = this.getSystemService(Context.USER_SERVICE) as UserManager

/**
 * Needs API 21; its result is the platform RestrictionsManager from android.content.
 */
@get:RequiresApi(21)
val Context.restrictionsManager: RestrictionsManager
    get() = this.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager

@get:RequiresApi(19)
val Context.appOpsManager: AppOpsManager
    get() = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

@get:RequiresApi(21)
val Context.cameraManager: CameraManager
    get() = this.getSystemService(Context.CAMERA_SERVICE) as CameraManager

@get:RequiresApi(19)
val Context.printManager: PrintManager
    get() = this.getSystemService(Context.PRINT_SERVICE) as PrintManager

@get:RequiresApi(19)
val Context.consumerIrManager: ConsumerIrManager
    get() = this.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager

@get:RequiresApi(21)
val Context.mediaSessionManager: MediaSessionManager
    get() = this.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

/**
 * Annotated for API 21; the cast target is android.os.BatteryManager.
 */
@get:RequiresApi(21)
val Context.batteryManager: BatteryManager
    get() = this.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

@get:RequiresApi(21)
val Context.jobScheduler: JobScheduler
    get() = this.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

@get:RequiresApi(23)
val Context.midiManager: MidiManager
    get() = this.getSystemService(Context.MIDI_SERVICE) as MidiManager

/**
 * Carries API 24, the second highest level among these getters.
 */
@get:RequiresApi(24)
val Context.hardwarePropertiesManager: HardwarePropertiesManager
    get() = this.getSystemService(Context.HARDWARE_PROPERTIES_SERVICE) as HardwarePropertiesManager

/**
 * At API 25 this has the highest RequiresApi level in the set; callers supporting older devices
 * need a version guard before reading it.
 */
@get:RequiresApi(25)
val Context.shortcutManager: ShortcutManager
    get() = this.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
