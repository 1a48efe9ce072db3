/*
 * Navigation host that adds the custom-tab navigator to its controller's provider, so the graphs
 * it loads can hold those destinations.
 */
package com.zendetro.android.cpb.facescpb.kotlin.navigation

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign

class MyNavHostFragment: NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        // No navigator is added if the fragment has no context at this point.
        context?.let {
            navHostController.navigatorProvider += ChromeCustomTabsNavigator(it)
        }
    }
}
