/*
 * Checks how the CPB and SOE Auth repositories turn failures into ResultWrapper values. The
 * repositories are built on the app's own Retrofit services, aimed at chosen URLs through
 * production-environment system properties and a pass-through interceptor. The failures come from
 * a port that answers nothing, a closed port, stub servers refusing a token or code, or a fake SOE
 * Auth source that throws. The last test also requires cancellation to reach the caller instead of
 * becoming a result.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import com.zendetro.android.cpb.facescpb.kotlin.data.ErrorResponse
import com.zendetro.android.cpb.facescpb.kotlin.data.ErrorResponseSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.UserSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaTokenSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaDataHoraCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.source.DefaultCpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.DefaultSoeAuthRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthDataSource
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost
import com.zendetro.android.cpb.facescpb.kotlin.stubs.StubServers
import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteHelper
import com.zendetro.android.cpb.facescpb.kotlin.util.RetrofitUtil
import com.squareup.moshi.JsonDataException
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RepositoriosTest {

    private val dataHora = ValidaDataHoraCpb("2026-01-01 10:00", "3.0.3", "15")

    /** The repositories on the app's Retrofit services, with the environment's URLs at [url]. */
    private fun cpb(url: String) = DefaultCpbRepository(retrofit("urlCpb", url).createCpbRemote())

    private fun soeAuth(url: String) = DefaultSoeAuthRepository(retrofit("urlSoeAuth", url).createSoeAuthRemote())

    /**
     * The property is set before RetrofitUtil is built because the base URL is read at creation.
     * The interceptor passes every request through unchanged, so no environment rewriting takes
     * place.
     */
    private fun retrofit(chave: String, url: String): RetrofitUtil {
        System.setProperty("facescpb.producao.$chave", url)
        return RetrofitUtil(AmbienteHelper(), Interceptor { it.proceed(it.request()) })
    }

    @Test
    fun falhasDasChamadasAoCpbEAoSoeAuthSaoMapeadas() = runBlocking {
        FacesCpbHost.prepararAparelho() // the failures are reported to Crashlytics
        val servidores = StubServers.startOnFreePorts()
        // Accepts connections (the system's backlog) and never answers: OkHttp's read times out.
        val semResposta = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        val mudo = "http://127.0.0.1:${semResposta.localPort}/"
        // The socket is closed as soon as its port is read, so connecting to that port is refused
        // and the call must map to NetworkError.
        val fechado = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        try {
            val cpbMudo = cpb(mudo)
            val soeAuthMudo = soeAuth(mudo)
            // Both timeout calls start at once on IO, so their waits overlap with the other checks
            // instead of adding to them.
            val tempoCpb = async(Dispatchers.IO) { cpbMudo.validaDataHora(dataHora, "token") }
            val tempoSoeAuth = async(Dispatchers.IO) { soeAuthMudo.authorizationCode("c", "v", "facescpb", mudo) }

            // A refused connection becomes a plain network error.
            assertEquals(ResultWrapper.NetworkError, cpb(fechado).validaDataHora(dataHora, "token"))
            // An access token the stub never issued gets 401, and its JSON body is parsed into
            // ErrorResponse.
            assertEquals(
                ResultWrapper.HttpError(401, ErrorResponse("Token de acesso inválido ou ausente.")),
                cpb(servidores.cpb.baseUrl()).validaDataHora(dataHora, "nao-emitido")
            )
            // The CPB call against the silent port must end as a timeout, unlike the SOE Auth one
            // below.
            assertEquals(ResultWrapper.TimeoutError, tempoCpb.await())

            val urlSoeAuth = servidores.soeAuth.baseUrl()
            // A refused connection to SOE Auth also maps to NetworkError.
            assertEquals(ResultWrapper.NetworkError, soeAuth(fechado).authorizationCode("c", "v", "facescpb", fechado))
            // The invalid_grant body is parsed into both of its fields.
            assertEquals(
                ResultWrapper.HttpErrorSoeAuth(400, ErrorResponseSoeAuth("invalid_grant", "Código de autorização inválido ou já utilizado.")),
                soeAuth(urlSoeAuth).authorizationCode("nao-emitido", "v", "facescpb", urlSoeAuth)
            )
            // A timeout is an IOException too, and the SOE Auth calls map it as a network failure.
            assertEquals(ResultWrapper.NetworkError, tempoSoeAuth.await())
        } finally {
            // Closing the silent socket and stopping the servers release their ports even after a
            // failure.
            semResposta.close()
            servidores.stop()
            // The properties are cleared so later tests get the environment's usual URLs.
            System.clearProperty("facescpb.producao.urlCpb")
            System.clearProperty("facescpb.producao.urlSoeAuth")
        }
    }

    /** A SOE Auth source whose token calls run [token] and whose key set call runs [chaves]. */
    private class SoeAuthFalso(
        val token: suspend () -> UserSoeAuth,
        val chaves: suspend () -> ValidaTokenSoeAuth = { error("não chamado") }
    ) : SoeAuthDataSource {
        // Both token calls share one lambda, so a test decides the token outcome once for either
        // call.
        override suspend fun authorizationCode(code: String, codeVerifier: String, clientId: String, grantType: String, redirectUri: String) = token()
        override suspend fun refreshToken(refreshToken: String, clientId: String, grantType: String, redirectUri: String) = token()
        override suspend fun validateIdToken() = chaves()
    }

    @Test
    fun respostasInesperadasDoSoeAuthViramErroECancelamentoPassaAdiante() = runBlocking {
        FacesCpbHost.prepararAparelho() // the failures are reported to Crashlytics
        val usuario = UserSoeAuth(null, null, null, "id.token.assinado", "acesso", 3600, "renovacao")
        // The token call succeeds but the key-set call fails with 500. The result is that error,
        // which shows the sign-in reaches validateIdToken, and its body is not read into an
        // ErrorResponseSoeAuth.
        val chavesComErro = DefaultSoeAuthRepository(SoeAuthFalso({ usuario }) {
            throw HttpException(Response.error<Any>(500, ResponseBody.create(null, "erro interno")))
        })
        assertEquals(ResultWrapper.HttpErrorSoeAuth(500, null), chavesComErro.authorizationCode("c", "v", "facescpb", "http://soeauth/"))

        // A body Moshi cannot read becomes a string resource, different for the first sign-in and
        // for a token refresh.
        val corpoIlegivel = DefaultSoeAuthRepository(SoeAuthFalso({ throw JsonDataException("esperado um objeto") }))
        assertEquals(
            ResultWrapper.StringResIdError(R.string.erro_usuario_nao_autenticado),
            corpoIlegivel.authorizationCode("c", "v", "facescpb", "http://soeauth/")
        )
        assertEquals(
            ResultWrapper.StringResIdError(R.string.erro_usuario_nao_autenticado_atualizacao_token),
            corpoIlegivel.refreshToken("r", "facescpb", "http://soeauth/")
        )

        var continuou = false
        // awaitCancellation suspends forever, so this call can only end by being cancelled.
        val semResposta = DefaultSoeAuthRepository(SoeAuthFalso({ awaitCancellation() }))
        val chamada = launch(Dispatchers.IO) {
            semResposta.authorizationCode("c", "v", "facescpb", "http://soeauth/")
            continuou = true
        }
        // Gives the launched call time to reach its suspension before it is cancelled.
        delay(200)
        chamada.cancelAndJoin()
        // continuou stays false only if the repository let the cancellation propagate instead of
        // returning a result.
        assertFalse(continuou)
    }
}
