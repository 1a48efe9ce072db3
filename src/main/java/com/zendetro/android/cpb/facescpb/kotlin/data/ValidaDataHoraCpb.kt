/*
 * Carries the three strings that validaDataHora sends with its token.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

data class ValidaDataHoraCpb(
   val dthMobile: String,
   val versaoApp: String,
   val versaoAndroid: String
)
