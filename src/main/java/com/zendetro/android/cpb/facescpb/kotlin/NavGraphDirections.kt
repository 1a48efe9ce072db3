/*
 * Builds argument-free NavDirections for three global graph actions: each function wraps one
 * action id in ActionOnlyNavDirections, which carries no arguments, and the private constructor
 * makes the class only a holder of these functions.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalAutenticacaoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_autenticacaoFragment)
        }

        fun actionGlobalLocalizaCandidatoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_localizaCandidatoFragment)
        }

        fun actionGlobalFotoCandidatoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_fotoCandidatoFragment)
        }
    }
}
