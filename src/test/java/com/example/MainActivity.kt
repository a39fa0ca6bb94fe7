/*
 * Reads the music stream's current and maximum volume and the charging state from two system
 * managers, then shows them as one line of text that fills the activity.
 */
package com.example

import android.app.Activity
import android.media.AudioManager
import android.os.Bundle
import android.widget.TextView
import com.jalsalin.ktx.context.audioManager
import com.jalsalin.ktx.context.batteryManager

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val audio = audioManager // each read asks again: keep a manager used twice in a local
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val charging = batteryManager.isCharging
        // The text view becomes the activity's whole content, so the test finds it as the first
        // child of the content frame.
        setContentView(TextView(this).apply { text = "Volume $volume of $max, charging: $charging" })
    }
}
