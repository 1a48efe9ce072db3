package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.zendetro.android.cpb.facescpb.kotlin.data.UserSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaTokenSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.SoeAuthRemoteDataSource.Companion.GRANT_TYPE_AUTHORIZATION_CODE
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.SoeAuthRemoteDataSource.Companion.GRANT_TYPE_REFRESH_TOKEN
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.SoeAuthRemoteDataSource.Companion.REDIRECT_URI

/**
 * Token operations against the OIDC server. grantType and redirectUri default to the constants in
 * SoeAuthRemoteDataSource. Kotlin does not let an override restate defaults, so the Retrofit
 * override inherits them, and callers normally pass only code, verifier and client id. The
 * redirect URI sent here must be identical to the one used in the authorization request.
 * codeVerifier must be the value whose code challenge was sent there, or the server rejects the
 * exchange.
 */
interface SoeAuthDataSource {

    /**
     * Método reservado para submissão do authorization_code para a chamada à API apropriada do
     * servidor de autenticação utilizando uma chamada POST para gerar o token do OIDC.
     *
     * @param code código identificador que permitirá ao sistema solicitar ao servidor
     * de autorização um token de acesso.
     * @param codeVerifier identificador utilizado no uso de uma chave que visa melhorar a interceptação
     * do authorization code em transação fraudulenta.
     * @param redirectUri URI no aplicativo para qual o usuário será redirecionado pelo authorization
     * server durante o processo de autenticação e autorização.
     * @param clientId identificador de aplicação utilizado na chamada ao OIDC para gerar o token.
     * @param grantType API com o parâmetro grant_type cujo valor será authorization_code.
     * @return [UserSoeAuth] Modelo que encapsula os dados do usuário Soe Auth.
     */
    suspend fun authorizationCode(
        code: String,
        codeVerifier: String,
        clientId: String,
        grantType: String = GRANT_TYPE_AUTHORIZATION_CODE,
        redirectUri: String = REDIRECT_URI
    ): UserSoeAuth

    /**
     * Determina o método utilizado para atualizar o token, assim que expirar,
     * através de uma chamada POST para gerar o token do OIDC.
     *
     * @param refreshToken token utilizado para atualizar o token de autorização depois que ele,
     * por motivos de expiração, não possa ser mais utilizado para autorizar o acesso de 1 recurso
     * do authorization server.
     * @param redirectUri URI no aplicativo para qual o usuário será redirecionado pelo authorization
     * server durante o processo de autenticação e autorização.
     * @param clientId identificador de aplicação utilizado na chamada ao OIDC para gerar o token.
     * @param grantType API com o parâmetro grant_type cujo valor será refresh_token.
     * @return [UserSoeAuth] Modelo que encapsula os dados do usuário Soe Auth.
     */
    suspend fun refreshToken(
        refreshToken: String,
        clientId: String,
        grantType: String = GRANT_TYPE_REFRESH_TOKEN,
        redirectUri: String = REDIRECT_URI
    ): UserSoeAuth

    /**
     * Por padrão, o OIDC anuncia seu JSON token endpoint.
     * @return [ValidaTokenSoeAuth] Informações sobre o token do OIDC.
     */
    suspend fun validateIdToken(): ValidaTokenSoeAuth
}
