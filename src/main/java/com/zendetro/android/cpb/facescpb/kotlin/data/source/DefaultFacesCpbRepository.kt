/*
 * Keeps session, environment and device settings by handing every write and read straight to one
 * FacesCpbDataSource, with no caching or state of its own. Writes are suspend setters, some
 * grouped into batch methods that store several keys in a fixed order. Reads are
 * Flow<ResultWrapper<String>> properties returned from the data source unchanged. Nullable inputs
 * are turned into empty strings before storing, and clearing a session means writing empty
 * strings.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import kotlinx.coroutines.flow.Flow

/**
 * All stored values live in the injected data source, so any two repositories built on the same
 * source see the same data.
 */
class DefaultFacesCpbRepository(
    private val facesCpbPreferenceDataSource: FacesCpbDataSource,
) : FacesCpbRepository {
    /**
     * Only the seven session keys are blanked, code challenge included; ambiente, the two URLs,
     * clientId, tema, versaoApp, imei, versaoAndroid and both rotation values keep their stored
     * values after this runs.
     */
    override suspend fun limparDadosSessao() {
        facesCpbPreferenceDataSource.setNomeUsuario("")
        facesCpbPreferenceDataSource.setToken("")
        facesCpbPreferenceDataSource.setOrganizacaoUsuario("")
        facesCpbPreferenceDataSource.setMatriculaUsuario("")
        facesCpbPreferenceDataSource.setDthExpiracaoToken("")
        facesCpbPreferenceDataSource.setRefreshToken("")
        facesCpbPreferenceDataSource.setCodeChallenge("")
    }

    /**
     * Each write is a separate suspend call, so if one throws, the keys after it keep their old
     * values. codeChallenge is not written here and stays as last set.
     */
    override suspend fun carregarUsuarioSoeAuth(
        nome: String,
        dthExpiracao: String,
        refreshToken: String,
        token: String,
        organizacao: String,
        matricula: String,
    ) {
        facesCpbPreferenceDataSource.setNomeUsuario(nome)
        facesCpbPreferenceDataSource.setDthExpiracaoToken(dthExpiracao)
        facesCpbPreferenceDataSource.setRefreshToken(refreshToken)
        facesCpbPreferenceDataSource.setToken(token)
        facesCpbPreferenceDataSource.setOrganizacaoUsuario(organizacao)
        facesCpbPreferenceDataSource.setMatriculaUsuario(matricula)
    }

    /**
     * Parameter order is ambiente, urlSoeAuth, urlCpb, clientId. Callers passing positional
     * arguments must follow it even though urlCpb is stored before urlSoeAuth.
     */
    override suspend fun carregarInformacoesAmbiente(
        ambiente: String,
        urlSoeAuth: String,
        urlCpb: String,
        clientId: String,
    ) {
        facesCpbPreferenceDataSource.setAmbiente(ambiente)
        facesCpbPreferenceDataSource.setUrlCpb(urlCpb)
        facesCpbPreferenceDataSource.setUrlSoeAuth(urlSoeAuth)
        facesCpbPreferenceDataSource.setClientId(clientId)
    }

    /**
     * Every access returns the data source's flow as is, so collectors see whatever it emits, for
     * example "" after limparDadosSessao.
     */
    override val nomeUsuario: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.nomeUsuario

    override val dthExpiracaoToken: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.dthExpiracaoToken

    override val refreshToken: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.refreshToken

    override val codeChallenge: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.codeChallenge

    override val token: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.token

    override val organizacaoUsuario: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.organizacaoUsuario

    override val matriculaUsuario: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.matriculaUsuario

    /**
     * Null is stored as "", so a later read cannot tell setUrlSoeAuth(null) apart from a cleared
     * value; the same mapping applies to the other nullable setters.
     */
    override suspend fun setUrlSoeAuth(urlSoeAuth: String?) {
        facesCpbPreferenceDataSource.setUrlSoeAuth(urlSoeAuth ?: "")
    }

    override suspend fun setUrlCpb(urlCpb: String?) {
        facesCpbPreferenceDataSource.setUrlCpb(urlCpb ?: "")
    }

    override suspend fun setClientId(clientId: String?) {
        facesCpbPreferenceDataSource.setClientId(clientId ?: "")
    }

    /**
     * Unlike most setters here, setCodeChallenge takes a non-null String and passes it through
     * unchanged; setImei does the same.
     */
    override suspend fun setCodeChallenge(codeChallenge: String) {
        facesCpbPreferenceDataSource.setCodeChallenge(codeChallenge)
    }

    override suspend fun setTema(tema: String?) {
        facesCpbPreferenceDataSource.setTema(tema ?: "")
    }

    override suspend fun setVersaoApp(versaoApp: String?) {
        facesCpbPreferenceDataSource.setVersaoApp(versaoApp ?: "")
    }

    override suspend fun setImei(imei: String) {
        facesCpbPreferenceDataSource.setImei(imei)
    }

    override suspend fun setVersaoAndroid(versaoAndroid: String?) {
        facesCpbPreferenceDataSource.setVersaoAndroid(versaoAndroid ?: "")
    }

    override val imei: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.imei

    override val versaoAndroid: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.versaoAndroid

    /**
     * Rotation degrees are kept as strings, and null becomes "", so readers must handle an empty
     * value before parsing a number.
     */
    override suspend fun setGrausRotacaoFoto(grausRotacaoFoto: String?) {
        facesCpbPreferenceDataSource.setGrausRotacaoFoto(grausRotacaoFoto ?: "")
    }

    override suspend fun setGrausRotacaoCamera(grausRotacaoCamera: String?) {
        facesCpbPreferenceDataSource.setGrausRotacaoCamera(grausRotacaoCamera ?: "")
    }

    override val grausRotacaoFoto: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.grausRotacaoFoto

    override val grausRotacaoCamera: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.grausRotacaoCamera

    /**
     * These environment flows are set by carregarInformacoesAmbiente or the single setters, and
     * limparDadosSessao does not reset them.
     */
    override val urlSoeAuth: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.urlSoeAuth

    override val urlCpb: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.urlCpb

    override val clientId: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.clientId

    override val tema: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.tema

    override val versaoApp: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.versaoApp

    override val ambiente: Flow<ResultWrapper<String>>
        get() = facesCpbPreferenceDataSource.ambiente
}
