/*
 * Wraps the navigation graph's global actions so this screen can request the authentication,
 * candidate search and photo capture destinations.
 */
package com.zendetro.android.cpb.facescpb.kotlin.resultado

import androidx.navigation.NavDirections
import com.zendetro.android.cpb.facescpb.kotlin.NavGraphDirections

/**
 * The private constructor leaves only the companion functions for use.
 */
class ResultadoBiometriaFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAutenticacaoFragment(): NavDirections =
            NavGraphDirections.actionGlobalAutenticacaoFragment()

        fun actionGlobalLocalizaCandidatoFragment(): NavDirections =
            NavGraphDirections.actionGlobalLocalizaCandidatoFragment()

        fun actionGlobalFotoCandidatoFragment(): NavDirections =
            NavGraphDirections.actionGlobalFotoCandidatoFragment()
    }
}
