package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import kotlinx.coroutines.flow.Flow

/**
 * Repository over the same values. carregarInformacoesAmbiente takes urlSoeAuth before urlCpb,
 * while its parameter docs list urlCpb first. Because all four parameters are Strings, a swapped
 * call still compiles, so named arguments are the safer way to call it. The same holds for
 * carregarUsuarioSoeAuth: its six String parameters run nome, dthExpiracao, refreshToken, token,
 * organizacao, matricula, which is not the order of its docs. This interface has no single setter
 * for ambiente, nome, organização, matrícula, token, refresh token or expiry, so these are written
 * through the two bulk methods. Most setters here accept null, but setImei and setCodeChallenge do
 * not; what a null does is left to the implementation.
 */
interface FacesCpbRepository {
    /**
     * Carrega as informações de ambiente ao obter do servidor.
     *
     * @param ambiente Recebe o ambiente em que o app está sendo executado.
     * @param urlCpb Recebe a url Cpb que será utilizado para requisições e validação do servidor.
     * @param urlSoeAuth Recebe a url OIDC utilizada para autenticar o usuário.
     * @param clientId Recebe o identificador de aplicação utilizado na chamada ao OIDC para gerar o token.
     */
    suspend fun carregarInformacoesAmbiente(ambiente: String, urlSoeAuth: String, urlCpb: String, clientId: String)

    /**
     * Carrega o usuário Soe Auth ao salvar seus dados.
     *
     * @param dthExpiracao data de expiração do token
     * @param nome nome do usuário
     * @param matricula matrícula do usuário
     * @param organizacao organização do usuário
     * @param refreshToken refresh token do OIDC
     * @param token token do OIDC
     */
    suspend fun carregarUsuarioSoeAuth(nome: String, dthExpiracao: String, refreshToken: String, token: String, organizacao: String, matricula: String)

    /**
     * Limpa os dados do usuário ao deslogar.
     */
    suspend fun limparDadosSessao()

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
     * Define o client id do OIDC no Soe Auth.
     */
    suspend fun setClientId(clientId: String?)

    /**
     * Define o IMEI.
     */
    suspend fun setImei(imei: String)

    /**
     * Define a versão do Android.
     */
    suspend fun setVersaoAndroid(versaoAndroid: String?)

    /**
     * Define a versão do app.
     */
    suspend fun setVersaoApp(versaoApp: String?)

    /**
     * Define a escolha do usuário referente ao tema do app.
     */
    suspend fun setTema(tema: String?)

    /**
     * Define o grau da câmera a ser exibida de acordo com a orientação do dispositivo.
     */
    suspend fun setGrausRotacaoCamera(grausRotacaoCamera: String?)

    /**
     * Define o grau da foto da biometria CPB a ser exibida de acordo com a orientação do dispositivo.
     */
    suspend fun setGrausRotacaoFoto(grausRotacaoFoto: String?)

    /**
     * Define o code challenge do OIDC.
     */
    suspend fun setCodeChallenge(codeChallenge: String)

    /**
     * Define a url do Cpb.
     */
    suspend fun setUrlCpb(urlCpb: String?)

    /**
     * Define a url do Soe Auth.
     */
    suspend fun setUrlSoeAuth(urlSoeAuth: String?)
}
