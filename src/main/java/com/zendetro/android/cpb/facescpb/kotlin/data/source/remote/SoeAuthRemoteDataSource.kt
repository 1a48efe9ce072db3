package com.zendetro.android.cpb.facescpb.kotlin.data.source.remote

import com.zendetro.android.cpb.facescpb.kotlin.data.UserSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaTokenSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthDataSource
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit binding for the OIDC endpoints. Both token methods post to the same connect/token path
 * and are told apart only by the grant_type field. The fields are form-url-encoded by Retrofit, so
 * values are passed raw, without escaping them by hand. Defaults for grantType and redirectUri
 * come from SoeAuthDataSource.
 */
interface SoeAuthRemoteDataSource: SoeAuthDataSource {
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
    @FormUrlEncoded
    @POST("connect/token")
    override suspend fun authorizationCode(
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String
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
    @FormUrlEncoded
    @POST("connect/token")
    override suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String
    ): UserSoeAuth

    /**
     * Por padrão, o OIDC anuncia seu JSON token endpoint.
     * @return [ValidaTokenSoeAuth] Informações sobre o token do OIDC.
     */
    @GET("connect/jwks")
    @Headers("Content-Type:application/json")
    override suspend fun validateIdToken(): ValidaTokenSoeAuth

    companion object {
        /**
         * Exact OAuth grant_type value for exchanging an authorization code; the server matches it
         * literally.
         */
        const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
        /**
         * Exact grant_type value for getting a new token from a refresh token.
         */
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        /**
         * Custom-scheme redirect. It must match, character for character, the URI registered for
         * the client and the one sent in the authorization request.
         */
        const val REDIRECT_URI = "com.zendetro.facescpb://cb"
    }
}
