/*
 * Supplies the navigation actions from FotoCandidatoFragment. One local action leads to the
 * face-analysis destination, and three global actions delegate to NavGraphDirections so they reuse
 * the graph-wide action IDs.
 */
package com.zendetro.android.cpb.facescpb.kotlin.foto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zendetro.android.cpb.facescpb.kotlin.NavGraphDirections
import com.zendetro.android.cpb.facescpb.kotlin.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class FotoCandidatoFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action ID and passes no arguments.
     */
    fun actionFotoCandidatoFragmentToRostoAnaliseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fotoCandidatoFragment_to_rostoAnaliseFragment)

    fun actionGlobalAutenticacaoFragment(): NavDirections =
        NavGraphDirections.actionGlobalAutenticacaoFragment()

    fun actionGlobalLocalizaCandidatoFragment(): NavDirections =
        NavGraphDirections.actionGlobalLocalizaCandidatoFragment()

    fun actionGlobalFotoCandidatoFragment(): NavDirections =
        NavGraphDirections.actionGlobalFotoCandidatoFragment()
  }
}
