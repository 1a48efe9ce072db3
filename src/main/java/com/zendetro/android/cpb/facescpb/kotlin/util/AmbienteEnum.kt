package com.zendetro.android.cpb.facescpb.kotlin.util

/**
 * Each environment carries the key stored in DataStore and used to look up its settings.
 */
enum class AmbienteEnum(val ambiente: String) {

    PROD("producao"),
    DEV("desenvolvimento");

}
