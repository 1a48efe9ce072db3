/*
 * Two theme values, each paired with a lowercase string key.
 */
package com.zendetro.android.cpb.facescpb.kotlin.enums

enum class TemaEnum(val tema: String) {

    Claro("claro"),
    Escuro("escuro");

}
