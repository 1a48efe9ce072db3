package com.zendetro.android.cpb.facescpb.kotlin.data.source.remote

import com.zendetro.android.cpb.facescpb.kotlin.data.CancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ComparaFotoCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoCancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaDataHoraCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbDataSource
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit binding for the CPB biometric API. The paths have no leading slash, so Retrofit
 * resolves them against the base URL, which must end with '/'. The Authorization header is sent
 * exactly as given, so callers pass the full value built with TOKEN_FORMAT. These are suspend
 * Retrofit calls, so a non-2xx reply such as the 412 from validaDataHora is thrown as an
 * HttpException rather than returned. Because validaDataHora returns Unit, its success is simply
 * the absence of that exception. Every call sends and expects JSON through the fixed Accept and
 * Content-type headers.
 */
interface CpbRemoteDataSource: CpbDataSource {
    /**
     * Método que será chamado após tentar contato com a API de validação com o servidor através do método POST.
     * Qualquer validação inconsistente de data e hora entre o aparelho e o servidor será considerado como inválido
     * e retornará erro (412) para a aplicação.
     *
     * @param validaDataHoraCpb dados que serão validados(IMEI, Token, Data, Descrição).
     * @param token Campo do cabeçalho que precisa ser preenchido o JSON Web Token (Bearer) oriundo da
     *              autenticação com o OIDC.
     */
    @Headers("Accept: application/json", "Content-type:application/json")
    @POST("rest/internet/facial/validaDataHora")
    override suspend fun validaDataHora(
        @Body validaDataHoraCpb: ValidaDataHoraCpb,
        @Header("Authorization") token: String
    )

    /**
     * Método para incluir a biometria da foto do usuário que foi validada através do POST.
     * A biometria será expressa em BASE64, mas deverá estar limpa ao ser enviada ao CPB,
     * ou seja, sem \n ou espaços em branco, pois o servidor já cuidará de tudo. Além de estar
     * no formato 320 x 240 (W x H) e ter a orientação correta da foto.
     *
     * @param incluiBiometriaCpb dados necessários para enviar no corpo o objeto com a estrutura segue abaixo:
     * {
     *    "imei": "0099998877665544",
     *    "token": "adasd8as98d8a7s9d8asdddad",
     *    "base64": "ZGFzZGRzNDU..."
     * }
     * @param token Campo do cabeçalho que precisa ser preenchido o JSON Web Token (Bearer) oriundo da
     *              autenticação com o OIDC.
     * @return [UsuarioBiometriaCpb] Informações da biometria criada
     */
    @Headers("Accept: application/json", "Content-type:application/json")
    @POST("rest/internet/facial/inclui")
    override suspend fun incluiBiometria(
        @Body incluiBiometriaCpb: IncluiBiometriaCpb,
        @Header("Authorization") token: String
    ): UsuarioBiometriaCpb

    /**
     * Método para comparar duas fotos a foto não será armazenada para realizar a comparação,
     * a biometria da foto será expressa em BASE64 e estará no formato 320x240. A compara retornará
     * o resultado da comparação entre a biometria da base do CPB e a foto enviada no momento da comparação.
     *
     * @param comparaFotoCpb dados necessários para enviar no corpo o objeto com a estrutura segue abaixo:
     * {
     *    "imei": "0099998877665544",
     *    "base64": "ZGFzZGRzNDU...",
     *    "token": "adasd8as98d8a7s9d8asdddad",
     *    "origemIdentificacao": 0
     * }
     * @param token Campo do cabeçalho que precisa ser preenchido o JSON Web Token (Bearer) oriundo da
     *              autenticação com o OIDC.
     * @return [ResultadoBiometriaCpb] Resultado da comparação da biometria
     */
    @Headers("Accept: application/json", "Content-type:application/json")
    @POST("rest/internet/facial/compara")
    override suspend fun comparaFoto(
        @Body comparaFotoCpb: ComparaFotoCpb,
        @Header("Authorization") token: String
    ): ResultadoBiometriaCpb

    /**
     * Irá realizar o cancelamento da biometria do imei e do token. Retornará o biometria cancelada,
     * independentes de alguma falha que ocorra no servidor. Já, caso ocorra alguma falha para cancelar a biometria,
     * então irá lançar uma exception.
     *
     * @param cancelaBiometriaCpb dados necessários para enviar no corpo o objeto com a estrutura segue abaixo:
     * {
     *    "imei": "0099998877665544",
     *    "token": "adasd8as98d8a7s9d8asdddad",
     *    "origemIdentificacao": 0
     * }
     * @param token Campo do cabeçalho que precisa ser preenchido o JSON Web Token (Bearer) oriundo da
     *              autenticação com o OIDC.
     * @return [ResultadoCancelaBiometriaCpb] Informações para realizar o cancelamento de uma biometria
     */
    @Headers("Accept: application/json", "Content-type:application/json")
    @POST("rest/internet/facial/cancela")
    override suspend fun cancela(
        @Body cancelaBiometriaCpb: CancelaBiometriaCpb,
        @Header("Authorization") token: String
    ): ResultadoCancelaBiometriaCpb

    companion object {
        /**
         * Format for the Authorization header: String.format(TOKEN_FORMAT, "abc") gives "Bearer
         * abc". Pass the bare token, because a value that already starts with "Bearer " would come
         * out as "Bearer Bearer ...".
         */
        const val TOKEN_FORMAT = "Bearer %s"
    }
}
