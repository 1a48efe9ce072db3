/*
 * Forwards three global navigation actions to NavGraphDirections, so code using this holder gets
 * the same NavDirections as the graph-level actions; the private constructor leaves only the
 * companion functions usable.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import androidx.navigation.NavDirections

class ChromeCustomTabsNavigatorDirections private constructor() {
    companion object {
        fun actionGlobalAutenticacaoFragment(): NavDirections {
            return NavGraphDirections.actionGlobalAutenticacaoFragment()
        }

        fun actionGlobalLocalizaCandidatoFragment(): NavDirections {
            return NavGraphDirections.actionGlobalLocalizaCandidatoFragment()
        }

        fun actionGlobalFotoCandidatoFragment(): NavDirections {
            return NavGraphDirections.actionGlobalFotoCandidatoFragment()
        }
    }
}
