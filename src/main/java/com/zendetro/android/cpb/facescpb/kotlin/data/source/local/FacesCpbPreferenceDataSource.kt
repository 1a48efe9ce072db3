/*
 * Exposes a fixed set of string settings from one Preferences DataStore file, each as a Flow of
 * ResultWrapper, with one suspend setter per setting. Every read flow is built by
 * obterValorPreference on the shared store's data stream, and every setter writes its single key
 * through edit. The store itself is a Context extension property held in the companion object, so
 * all instances of this class use one DataStore. A key that was never written reads as
 * Success(""), so readers cannot tell an absent value from a stored empty string.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data.source.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

// Flow para as Preferences do usuario e contexto
class FacesCpbPreferenceDataSource(private val context: Context) :
    FacesCpbDataSource {

    /**
     * Each property is a cold Flow created once at construction, and reading starts only when it
     * is collected. DataStore emits the whole Preferences set on any change, and nothing filters
     * repeats, so a write to TOKEN_KEY also re-emits the current imei value to imei collectors.
     */
    override val imei: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, IMEI_KEY)

    /**
     * The rotation in degrees is kept as text. Callers receive the stored string and must convert
     * it themselves; an unset value arrives as "".
     */
    override val grausRotacaoFoto: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, GRAUS_ROTACAO_FOTO_KEY)

    override val grausRotacaoCamera: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, GRAUS_ROTACAO_CAMERA_KEY)

    override val urlSoeAuth: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, URL_SOEAUTH_KEY)

    override val urlCpb: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, URL_CPB_KEY)

    override val clientId: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, CLIENT_ID_KEY)

    override val nomeUsuario: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, NOME_USUARIO_KEY)

    override val token: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, TOKEN_KEY)

    override val matriculaUsuario: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, MATRICULA_KEY)

    override val organizacaoUsuario: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, ORGANIZACAO_KEY)

    override val dthExpiracaoToken: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, DTH_EXPIRACAO_TOKEN_KEY)

    override val refreshToken: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, REFRESH_TOKEN_KEY)

    override val codeChallenge: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, CODE_CHALLENGE_KEY)

    override val tema: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, TEMA_KEY)

    override val versaoAndroid: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, VERSAO_ANDROID_KEY)

    override val versaoApp: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, VERSAO_APLICATIVO_KEY)

    override val ambiente: Flow<ResultWrapper<String>> =
        obterValorPreference(context.FacesCpbDataStore.data, AMBIENTE_KEY)

    /**
     * edit suspends until the change is written to disk and applies it atomically against the
     * latest stored data. All setters below follow this same shape, each touching only its own
     * key. Writing "" stores an empty string rather than removing the key.
     */
    override suspend fun setImei(imei: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[IMEI_KEY] = imei
        }
    }

    override suspend fun setVersaoAndroid(versaoAndroid: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[VERSAO_ANDROID_KEY] = versaoAndroid
        }
    }

    override suspend fun setGrausRotacaoFoto(grausRotacaoFoto: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[GRAUS_ROTACAO_FOTO_KEY] = grausRotacaoFoto
        }
    }

    override suspend fun setGrausRotacaoCamera(grausRotacaoCamera: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[GRAUS_ROTACAO_CAMERA_KEY] = grausRotacaoCamera
        }
    }

    override suspend fun setUrlSoeAuth(urlSoeAuth: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[URL_SOEAUTH_KEY] = urlSoeAuth
        }
    }

    override suspend fun setUrlCpb(urlCpb: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[URL_CPB_KEY] = urlCpb
        }
    }

    override suspend fun setClientId(clientId: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[CLIENT_ID_KEY] = clientId
        }
    }

    override suspend fun setNomeUsuario(nomeUsuario: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[NOME_USUARIO_KEY] = nomeUsuario
        }
    }

    override suspend fun setToken(token: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[TOKEN_KEY] = token
        }
    }

    override suspend fun setOrganizacaoUsuario(organizacao: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[ORGANIZACAO_KEY] = organizacao
        }
    }

    override suspend fun setMatriculaUsuario(matricula: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[MATRICULA_KEY] = matricula
        }
    }

    /**
     * The expiry is stored exactly as passed, and nothing here checks its format against
     * DTH_EXPIRACAO_TOKEN_FORMATER.
     */
    override suspend fun setDthExpiracaoToken(dthExpiracaoToken: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[DTH_EXPIRACAO_TOKEN_KEY] = dthExpiracaoToken
        }
    }

    override suspend fun setRefreshToken(refreshToken: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[REFRESH_TOKEN_KEY] = refreshToken
        }
    }

    override suspend fun setCodeChallenge(codeChallenge: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[CODE_CHALLENGE_KEY] = codeChallenge
        }
    }

    override suspend fun setTema(tema: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[TEMA_KEY] = tema
        }
    }

    override suspend fun setVersaoApp(versaoApp: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[VERSAO_APLICATIVO_KEY] = versaoApp
        }
    }

    override suspend fun setAmbiente(ambiente: String) {
        context.FacesCpbDataStore.edit { preferences ->
            preferences[AMBIENTE_KEY] = ambiente
        }
    }

    // Funcao para recuperar o valor da preference
    private fun obterValorPreference(
        data: Flow<Preferences>,
        key: Preferences.Key<String>,
    ): Flow<ResultWrapper<String>> {
        // catch only sees failures raised upstream, from reading the DataStore file. Failures
        // raised later in map or by the collector are not handled here.
        return data
            .catch { exception ->
                if (exception is IOException) {
                    // A read IOException is replaced by one empty Preferences. map then turns it
                    // into Success(""), and the flow completes because the upstream has ended. A
                    // collector of token that hits a corrupt read therefore gets a single
                    // Success("") and no further updates.
                    emit(emptyPreferences())
                } else {
                    ResultWrapper.Error(Exception(exception))
                }
            }.map { preferences ->
                ResultWrapper.Success(preferences[key] ?: "")
            }
    }

    /**
     * The preferencesDataStore delegate creates a single DataStore per process for the given name.
     * Keeping it in the companion means every instance, and every Context passed in, reaches the
     * same file, so writes from one setter are seen by all read flows.
     */
    companion object {
        /**
         * This is the name of the file on disk. Changing it makes the store open a new, empty
         * file, and every setting would then read as "".
         */
        private const val FACESCPB_PREFERENCES_NAME = "facescpb_preferences"

        // Extension property para criar o DataStore
        private val Context.FacesCpbDataStore: DataStore<Preferences> by preferencesDataStore(name = FACESCPB_PREFERENCES_NAME)

        /**
         * The string passed to each key is the identifier under which the value is persisted.
         * Renaming one abandons the value already saved under the old name. All keys are string
         * keys, so even numeric settings such as rotation degrees are saved as text.
         */
        internal val IMEI_KEY = stringPreferencesKey(name = "imei_key")
        internal val GRAUS_ROTACAO_FOTO_KEY = stringPreferencesKey(name = "graus_rotacao_foto_key")
        internal val GRAUS_ROTACAO_CAMERA_KEY =
            stringPreferencesKey(name = "graus_rotacao_camera_key")
        internal val URL_SOEAUTH_KEY = stringPreferencesKey(name = "url_soeauth_key")
        internal val URL_CPB_KEY = stringPreferencesKey(name = "url_cpb_key")
        internal val CLIENT_ID_KEY = stringPreferencesKey(name = "client_id_key")
        internal val NOME_USUARIO_KEY = stringPreferencesKey(name = "nome_usuario_key")
        internal val TOKEN_KEY = stringPreferencesKey(name = "token_key")
        internal val MATRICULA_KEY = stringPreferencesKey(name = "matricula_key")
        internal val ORGANIZACAO_KEY = stringPreferencesKey(name = "organizacao_key")
        internal val VERSAO_ANDROID_KEY = stringPreferencesKey(name = "versao_android_key")
        internal val VERSAO_APLICATIVO_KEY = stringPreferencesKey(name = "versao_aplicativo_key")
        internal val AMBIENTE_KEY = stringPreferencesKey(name = "ambiente_key")
        internal val DTH_EXPIRACAO_TOKEN_KEY = stringPreferencesKey(name = "dth_expiracao_token_key")
        internal val REFRESH_TOKEN_KEY = stringPreferencesKey(name = "refresh_token_key")
        internal val CODE_CHALLENGE_KEY = stringPreferencesKey(name = "code_challenge_key")
        internal val TEMA_KEY = stringPreferencesKey(name = "tema_key")

        /**
         * The pattern is day/month/year followed by a 24-hour time with seconds. It is public so
         * code outside this class can format or parse the token expiry text stored under
         * DTH_EXPIRACAO_TOKEN_KEY with the same layout.
         */
        const val DTH_EXPIRACAO_TOKEN_FORMATER = "dd/MM/yyyy HH:mm:ss"
    }
}
