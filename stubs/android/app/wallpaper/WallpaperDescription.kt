// Stand-in for a platform class that the SDK 35 android-all jar lacks and Robolectric 4.18.1's
// WallpaperManager shadow refers to; compiled into the tests only, so wallpaperManager comes up.
package android.app.wallpaper

/**
 * Has no members, unlike the platform class, which carries wallpaper details.
 */
class WallpaperDescription
