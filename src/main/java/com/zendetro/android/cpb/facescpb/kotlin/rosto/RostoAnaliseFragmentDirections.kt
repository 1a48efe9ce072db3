/*
 * Supplies navigation targets for the face analysis screen. The private constructor leaves only
 * companion factories: one builds the local action to the result screen from its id, and three
 * delegate to NavGraphDirections for global actions.
 */
package com.zendetro.android.cpb.facescpb.kotlin.rosto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zendetro.android.cpb.facescpb.kotlin.NavGraphDirections
import com.zendetro.android.cpb.facescpb.kotlin.R

class RostoAnaliseFragmentDirections private constructor() {
    companion object {
        fun actionRostoAnaliseFragmentToResultadoBiometriaFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rostoAnaliseFragment_to_resultadoBiometriaFragment)
        fun actionGlobalAutenticacaoFragment(): NavDirections = NavGraphDirections.actionGlobalAutenticacaoFragment()
        fun actionGlobalLocalizaCandidatoFragment(): NavDirections = NavGraphDirections.actionGlobalLocalizaCandidatoFragment()
        fun actionGlobalFotoCandidatoFragment(): NavDirections = NavGraphDirections.actionGlobalFotoCandidatoFragment()
    }
}
