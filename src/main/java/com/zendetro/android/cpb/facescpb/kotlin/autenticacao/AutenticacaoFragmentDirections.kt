/*
 * Builds the navigation actions that leave the authentication screen, and callers get them only
 * through the companion object because the constructor is private. The action to the custom-tabs
 * login carries a Uri, which it packs into a Bundle when its arguments are read. The action to the
 * candidate-lookup screen carries no arguments. The global actions are passed straight through
 * from NavGraphDirections.
 */
package com.zendetro.android.cpb.facescpb.kotlin.autenticacao

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zendetro.android.cpb.facescpb.kotlin.NavGraphDirections
import com.zendetro.android.cpb.facescpb.kotlin.R
import java.io.Serializable

class AutenticacaoFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their uri is equal.
   */
  private data class ActionAutenticacaoFragmentToLoginSoeAuthChromeCustomTabs(
    val uri: Uri
  ) : NavDirections {
    override val actionId: Int = R.id.action_autenticacaoFragment_to_loginSoeAuthChromeCustomTabs

    /**
     * Builds a new Bundle on every read.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The casts below are only reached after the runtime type checks, and android.net.Uri is
        // Parcelable, so it is stored under the key "uri".
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("uri", this.uri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAutenticacaoFragmentToLoginSoeAuthChromeCustomTabs(uri: Uri): NavDirections =
        ActionAutenticacaoFragmentToLoginSoeAuthChromeCustomTabs(uri)

    /**
     * This action has no arguments, so only the action id is needed.
     */
    fun actionAutenticacaoFragmentToLocalizaCandidatoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autenticacaoFragment_to_localizaCandidatoFragment)

    fun actionGlobalAutenticacaoFragment(): NavDirections =
        NavGraphDirections.actionGlobalAutenticacaoFragment()

    fun actionGlobalLocalizaCandidatoFragment(): NavDirections =
        NavGraphDirections.actionGlobalLocalizaCandidatoFragment()

    fun actionGlobalFotoCandidatoFragment(): NavDirections =
        NavGraphDirections.actionGlobalFotoCandidatoFragment()
  }
}
