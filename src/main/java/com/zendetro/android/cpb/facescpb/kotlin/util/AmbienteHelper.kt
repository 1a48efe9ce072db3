package com.zendetro.android.cpb.facescpb.kotlin.util

import java.util.Properties

/**
 * Holds the current environment and gives its SOE Auth URL, CPB URL and client id, read from
 * ambientes.properties. A system property "facescpb.<key>" overrides the file's <key>, which points
 * an environment at another server. Base URLs end with "/".
 */
class AmbienteHelper {

    /**
     * Set from the stored environment before each request, and by setAmbiente on a menu choice.
     */
    @set:JvmName("atribuirAmbiente")
    var ambiente: String = AmbienteEnum.PROD.ambiente

    fun setAmbiente(ambiente: String) {
        this.ambiente = ambiente
    }

    fun getUrlSoeAuth(): String = configuracao(ambiente, URL_SOE_AUTH)

    fun getUrlCpb(): String = configuracao(ambiente, URL_CPB)

    fun getClientID(): String = configuracao(ambiente, CLIENT_ID)

    /**
     * Moves a request URL from whichever environment's SOE Auth base it starts with onto the current
     * environment's base.
     */
    fun atualizarUrlRetrofitSoeAuth(url: String): String = atualizarUrl(url, URL_SOE_AUTH)

    fun atualizarUrlRetrofitCpb(url: String): String = atualizarUrl(url, URL_CPB)

    private fun atualizarUrl(url: String, chave: String): String {
        val base = AmbienteEnum.values().map { configuracao(it.ambiente, chave) }
            .firstOrNull { url.startsWith(it) } ?: return url
        return configuracao(ambiente, chave) + url.removePrefix(base)
    }

    private fun configuracao(ambiente: String, chave: String): String {
        val nome = "$ambiente.$chave"
        return System.getProperty("facescpb.$nome") ?: configuracoes.getProperty(nome)
    }

    companion object {
        private const val URL_SOE_AUTH = "urlSoeAuth"
        private const val URL_CPB = "urlCpb"
        private const val CLIENT_ID = "clientId"

        private val configuracoes = Properties().apply {
            AmbienteHelper::class.java.getResourceAsStream("/ambientes.properties")?.use { load(it) }
        }
    }
}
