package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.nimbusds.jose.JOSEException
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.UserSoeAuth
import java.text.ParseException

/**
 * Both methods wrap the token calls in ResultWrapper, yet still declare JOSEException and
 * ParseException. Token validation or parsing failures can therefore reach the caller as
 * exceptions instead of as a wrapped error, so callers must handle both paths. urlSoeAuth is
 * passed on every call, so the caller picks the authentication server each time.
 */
interface SoeAuthRepository {

    /**
     * Método utilizado para realizar o processo de autorização após obter o código de autorização
     * gerado na página de conexão do Soe Auth.
     *
     * @param clientId recebe o idCliente que validará o token gerado.
     * @param code código identificador que permitirá ao sistema solicitar ao servidor de autorização
     * um token de acesso.
     * @param codeVerifier identificador utilizado no uso de uma chave que visa melhorar a interceptação
     * do authorization code em transação fraudulenta.
     * @param urlSoeAuth Recebe a url OIDC utilizada para autenticar o usuário [UserSoeAuth]
     * @return [ResultWrapper] Retorno encapsulado de [UserSoeAuth] podendo ser sucesso
     * ou erro de acordo com o erro HTTP oriundo do processo de autenticação.
     */
    @Throws(JOSEException::class, ParseException::class)
    suspend fun authorizationCode(
        code: String,
        codeVerifier: String,
        clientId: String,
        urlSoeAuth: String
    ): ResultWrapper<UserSoeAuth>

    /**
     * Método utilizado para realizar o processo de refresh do token.
     *
     * @param clientId recebe o idCliente que validará o token gerado.
     * @param refreshToken token utilizado para atualizar o token de autorização.
     * @param urlSoeAuth Recebe a url OIDC utilizada para autenticar o usuário [UserSoeAuth]
     * @return [ResultWrapper] Retorno encapsulado de [UserSoeAuth] podendo ser sucesso
     * ou erro de acordo com o erro HTTP oriundo do processo de autenticação.
     */
    @Throws(JOSEException::class, ParseException::class)
    suspend fun refreshToken(
        refreshToken: String,
        clientId: String,
        urlSoeAuth: String
    ): ResultWrapper<UserSoeAuth>
}
