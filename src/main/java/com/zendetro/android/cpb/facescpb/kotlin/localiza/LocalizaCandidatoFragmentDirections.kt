/*
 * Builds the navigation directions that leave the candidate search screen. One action leads to the
 * candidate detail screen, and three global actions pass straight through to NavGraphDirections.
 * None of them carries arguments.
 */
package com.zendetro.android.cpb.facescpb.kotlin.localiza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zendetro.android.cpb.facescpb.kotlin.NavGraphDirections
import com.zendetro.android.cpb.facescpb.kotlin.R

class LocalizaCandidatoFragmentDirections private constructor() {
  companion object {
    /**
     * Built from this screen's own action id rather than taken from NavGraphDirections.
     */
    fun actionLocalizaCandidatoFragmentToDetalheCandidatoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_localizaCandidatoFragment_to_detalheCandidatoFragment)

    fun actionGlobalAutenticacaoFragment(): NavDirections =
        NavGraphDirections.actionGlobalAutenticacaoFragment()

    fun actionGlobalLocalizaCandidatoFragment(): NavDirections =
        NavGraphDirections.actionGlobalLocalizaCandidatoFragment()

    fun actionGlobalFotoCandidatoFragment(): NavDirections =
        NavGraphDirections.actionGlobalFotoCandidatoFragment()
  }
}
