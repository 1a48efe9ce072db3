package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import kotlinx.coroutines.flow.Flow

/**
 * Device, session and configuration values, each exposed as a Flow of ResultWrapper<String>. Every
 * value is a string, including the token expiry and both rotation degrees, so a value such as "90"
 * is kept as text and callers must parse it themselves; a bad format only shows up at that point.
 * A value is read by collecting its Flow, and a failed read is meant to arrive inside
 * ResultWrapper rather than be thrown. Setters are suspend functions that take non-null strings,
 * so a null coming from the repository layer, whose setters accept String?, has to be resolved
 * before reaching here. Each property has a setter of the same name; keep the pairs in step when
 * adding a value.
 */
interface FacesCpbDataSource {
    /**
     * Retorna a url do Soe Auth.
     */
    val urlSoeAuth: Flow<ResultWrapper<String>>

    /**
     * Retorna a url do Cpb.
     */
    val urlCpb: Flow<ResultWrapper<String>>

    /**
     * Retorna o client id do OIDC no Soe Auth.
     */
    val clientId: Flow<ResultWrapper<String>>

    /**
     * Retorna o IMEI.
     */
    val imei: Flow<ResultWrapper<String>>

    /**
     * Retorna a versão do Android.
     */
    val versaoAndroid: Flow<ResultWrapper<String>>

    /**
     * Retorna a versão do app.
     */
    val versaoApp: Flow<ResultWrapper<String>>

    /**
     * Retorna a data de expiração do token do OIDC.
     */
    val dthExpiracaoToken: Flow<ResultWrapper<String>>

    /**
     * Retorna o refresh token do OIDC.
     */
    val refreshToken: Flow<ResultWrapper<String>>

    /**
     * Retorna o token do OIDC.
     */
    val token: Flow<ResultWrapper<String>>

    /**
     * Retorna o nome do usuário.
     */
    val nomeUsuario: Flow<ResultWrapper<String>>

    /**
     * Retorna a organização do usuário.
     */
    val organizacaoUsuario: Flow<ResultWrapper<String>>

    /**
     * Retorna a matrícula do usuário
     */
    val matriculaUsuario: Flow<ResultWrapper<String>>

    /**
     * Retorna a escolha do usuário referente ao tema do app.
     */
    val tema: Flow<ResultWrapper<String>>

    /**
     * Retorna o ambiente que o app está sendo executado.
     */
    val ambiente: Flow<ResultWrapper<String>>

    /**
     * Retorna o grau da câmera de acordo com a orientação do dispositivo.
     */
    val grausRotacaoCamera: Flow<ResultWrapper<String>>

    /**
     * Retorna o grau da foto de  biometria CPB de acordo com a orientação do dispositivo.
     */
    val grausRotacaoFoto: Flow<ResultWrapper<String>>

    /**
     * Retorna o code challenge do OIDC.
     */
    val codeChallenge: Flow<ResultWrapper<String>>

    /**
     * Define a url do Soe Auth.
     */
    suspend fun setUrlSoeAuth(urlSoeAuth: String)

    /**
     * Define a url do Cpb.
     */
    suspend fun setUrlCpb(urlCpb: String)

    /**
     * Define o client id do OIDC no Soe Auth.
     */
    suspend fun setClientId(clientId: String)

    /**
     * Define o IMEI.
     */
    suspend fun setImei(imei: String)

    /**
     * Define a versão do Android.
     */
    suspend fun setVersaoAndroid(versaoAndroid: String)

    /**
     * Define a versão do app.
     */
    suspend fun setVersaoApp(versaoApp: String)

    /**
     * Define a data de expiração do token do OIDC.
     */
    suspend fun setDthExpiracaoToken(dthExpiracaoToken: String)

    /**
     * Define o refresh token do OIDC.
     */
    suspend fun setRefreshToken(refreshToken: String)

    /**
     * Define o token do OIDC.
     *
     * @param token Token do OIDC
     */
    suspend fun setToken(token: String)

    /**
     * Define o nome do usuário.
     */
    suspend fun setNomeUsuario(nomeUsuario: String)

    /**
     * Define a organização do usuário.
     */
    suspend fun setOrganizacaoUsuario(organizacao: String)

    /**
     * Define a matrícula do usuário.
     */
    suspend fun setMatriculaUsuario(matricula: String)

    /**
     * Define a escolha do usuário referente ao tema do app.
     */
    suspend fun setTema(tema: String)

    /**
     * Define o ambiente que o app está sendo executado.
     */
    suspend fun setAmbiente(ambiente: String)

    /**
     * Define o grau da câmera a ser exibida de acordo com a orientação do dispositivo.
     */
    suspend fun setGrausRotacaoCamera(grausRotacaoCamera: String)

    /**
     * Define o grau da foto da biometria CPB a ser exibida de acordo com a orientação do dispositivo.
     */
    suspend fun setGrausRotacaoFoto(grausRotacaoFoto: String)

    /**
     * Define o code challenge do OIDC.
     */
    suspend fun setCodeChallenge(codeChallenge: String)
}
