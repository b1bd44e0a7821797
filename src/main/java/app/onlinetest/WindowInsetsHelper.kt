/*
 * Fits an activity's root view around the system bars, display cutouts and keyboard by turning
 * window insets into margins or padding. applyEdgeToEdge installs a margin listener only on
 * Android 15 and newer. setupSystemBars calls it and then sets a padding listener on the same
 * view, which replaces the margin listener because a view holds only one. It then colors the bars
 * and sets light bar icons.
 */
@file:JvmName("WindowInsetsHelper")

package app.onlinetest

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R

fun Activity.applyEdgeToEdge(rootView: View) {
    if (isAndroid15OrNewer()) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            applyInsetsMargins(view, windowInsets)
        }
    }
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
}

private fun applyInsetsMargins(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    // OR-ing the types yields the largest inset on each side, so while the keyboard is open its
    // height wins over the navigation bar at the bottom.
    val insets: Insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
    )
    // Throws ClassCastException if the parent gave this view layout params without margins.
    val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
    mlp.leftMargin = insets.left
    mlp.rightMargin = insets.right
    mlp.topMargin = insets.top
    mlp.bottomMargin = insets.bottom
    view.layoutParams = mlp
    // Returning CONSUMED stops these insets from reaching child views.
    return WindowInsetsCompat.CONSUMED
}

fun setupSystemBars(activity: Activity, rootView: ViewGroup, window: Window, context: Context) {
    activity.applyEdgeToEdge(rootView)
    WindowCompat.setDecorFitsSystemWindows(window, true)
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
        applyCutoutPadding(view, insets)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = ContextCompat.getColor(context, R.color.grey)
        window.navigationBarColor = ContextCompat.getColor(context, R.color.grey)

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // These true values override the false set in applyEdgeToEdge, because they are
            // applied later.
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }
}
private fun applyCutoutPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val cutoutInsets = insets.getInsets(
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
    )

    view.setPadding(
        cutoutInsets.left, cutoutInsets.top,
        cutoutInsets.right, cutoutInsets.bottom
    )
    return WindowInsetsCompat.CONSUMED
}

fun isAndroid15OrNewer(): Boolean {
    // Android 15 is API level 35.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
}
