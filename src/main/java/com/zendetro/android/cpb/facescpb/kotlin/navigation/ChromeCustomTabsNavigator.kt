/*
 * Navigation component navigator that turns a graph destination into a Custom Tab launch rather
 * than a screen change; graph XML refers to these destinations by the name given in
 * @Navigator.Name. Destination reads two toolbar color resource ids when the graph is inflated.
 * navigate then resolves those ids to colors, builds the tab intent and opens the URI found in the
 * arguments.
 */
package com.zendetro.android.cpb.facescpb.kotlin.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.zendetro.android.cpb.facescpb.kotlin.R

/**
 * Custom navigator that navigates to [ChromeCustomTabsNavigator.Destination] by launching Chrome Custom Tabs.
 */
@Navigator.Name("chrome")
class ChromeCustomTabsNavigator(private val context: Context) : Navigator<ChromeCustomTabsNavigator.Destination>() {

    companion object {
        const val PACKAGE = "com.android.chrome"
    }

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        val builder = CustomTabsIntent.Builder()
        builder.build().intent.setPackage(PACKAGE)
        // Both ids must name color resources. onInflate leaves 0 when an attribute is absent, and
        // 0 names no resource for getColor to load.
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, destination.toolbarColor))
            .setSecondaryToolbarColor(ContextCompat.getColor(context, destination.secondaryToolbarColor))
            .build()
        builder.setDefaultColorSchemeParams(params)
        val customTabsIntent = builder.build()
        // The tab opens only when the arguments carry a Parcelable Uri under the key "uri". Null
        // args or a missing key make this navigation do nothing.
        args?.getParcelable<Uri>("uri")?.let {
            customTabsIntent.launchUrl(context, it)
        }
        // Returning null tells the NavController that no destination joined the back stack.
        return null
    }

    override fun popBackStack(): Boolean {
        return true
    }

    class Destination(navigator: Navigator<out NavDestination>) : NavDestination(navigator) {

        @ColorRes
        var toolbarColor = 0

        @ColorRes
        var secondaryToolbarColor = 0

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ChromeCustomTabsNavigator, 0, 0
            ).apply {
                toolbarColor = getResourceId(R.styleable.ChromeCustomTabsNavigator_toolbarColor, 0)
                secondaryToolbarColor =
                    getResourceId(R.styleable.ChromeCustomTabsNavigator_secondaryToolbarColor, 0)
                // recycle must come after both reads, since it hands the TypedArray back to the
                // system for reuse.
                recycle()
            }
        }
    }
}
