/*
 * Runs a biometric check screen. A QR code's JSON is parsed into IncluiBiometriaCpb and registered
 * through cpbRepository, and the UsuarioBiometriaCpb that comes back gates photo capture, photo
 * comparison and cancellation, whose results are exposed as LiveData. Session values are mirrored
 * from facesCpbRepository flows by collectors started in init. Every request first calls
 * atualizarToken, which renews the session through soeAuthRepository once the expiry time has
 * passed. Outcomes reach the UI as string resource ids, server messages or Event signals, and
 * sairApp and limparDadosBiometria reset the state.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.nimbusds.jwt.JWTParser
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.data.CancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ComparaFotoCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoCancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaDataHoraCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.ResultadoBiometriaCpbEnum
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import com.zendetro.android.cpb.facescpb.kotlin.util.gerarDthExpiracaoTokenFormatada
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Hilt builds it with three repositories. facesCpbRepository supplies session flows, theme storage
 * and session clearing. soeAuthRepository renews tokens. cpbRepository serves the date check,
 * inclusion, comparison and cancellation requests.
 */
@HiltViewModel
class BiometriaViewModel @Inject constructor(
    private val facesCpbRepository: FacesCpbRepository,
    private val soeAuthRepository: SoeAuthRepository,
    private val cpbRepository: CpbRepository
) : ViewModel() {

    /**
     * Set only by incluirBiometria after the server returns Success, and cleared by
     * limparDadosBiometria. dadosBiometriaCandidatoEncontrado tests it for null.
     */
    private val _dadosQrCode = MutableLiveData<IncluiBiometriaCpb?>()
    val dadosQrCode: LiveData<IncluiBiometriaCpb?> = _dadosQrCode

    /**
     * This class only reads these two, in atualizarToken, and renewal is skipped silently while
     * either is null. They are internal, so code elsewhere in the module can write them.
     */
    internal val _urlSoeAuth = MutableLiveData<String?>(null)
    internal val _clientId = MutableLiveData<String?>(null)

    /**
     * Failures known in advance are posted as string resource ids, and server-provided texts go to
     * mensagemErro. Each failing branch in the request methods writes one of the two and then
     * stops.
     */
    internal val _resIdErro = MutableLiveData<Event<Int>>()
    val resIdErro: LiveData<Event<Int>> = _resIdErro

    private val _mensagemErro = MutableLiveData<Event<String?>>()
    val mensagemErro: LiveData<Event<String?>> = _mensagemErro

    /**
     * Kept apart from mensagemErro, so the startup date/time check reports its HTTP error on its
     * own channel.
     */
    private val _mensagemErroValidaDataHora = MutableLiveData<Event<String?>>()
    val mensagemErroValidaDataHora: LiveData<Event<String?>> = _mensagemErroValidaDataHora

    /**
     * Held as a plain string rather than an Event, so it stays set until limparFotoCamera clears
     * it.
     */
    private val _mensagemErroValidacaoImagemCapturada = MutableLiveData<String?>()
    val mensagemErroValidacaoImagemCapturada: LiveData<String?> =
        _mensagemErroValidacaoImagemCapturada

    /**
     * Matrícula, organization and name are only read in this class. atualizaDadosReportErros
     * copies them into Crashlytics keys, and atualizarNomeUsuarioMenu shows the name.
     */
    internal val _matriculaUsuarioAutenticado = MutableLiveData<String?>(null)
    val matriculaUsuarioAutenticado: LiveData<String?> = _matriculaUsuarioAutenticado

    internal val _organizacaoUsuarioAutenticado = MutableLiveData<String?>(null)
    val organizacaoUsuarioAutenticado: LiveData<String?> = _organizacaoUsuarioAutenticado

    internal val _nomeUsuarioAutenticado = MutableLiveData<String?>(null)
    val nomeUsuarioAutenticado: LiveData<String?> = _nomeUsuarioAutenticado

    /**
     * Token, refresh token and expiry date are read by the request methods and by atualizarToken,
     * but no code in this class writes them. A renewed token therefore shows up here only once
     * something outside this class updates _token.
     */
    internal val _token = MutableLiveData<String?>(null)
    internal val _refreshTokenAutenticacao = MutableLiveData<String?>(null)
    internal val _dthExpiracaoTokenAutenticacao = MutableLiveData<Date?>(null)
    /**
     * Starts at 0 and changes only through atualizaTentativas. tentativaAtual derives the
     * displayed attempt number from it.
     */
    private val _tentativasRealizadas = MutableLiveData(0)
    val tentativasRealizadas: LiveData<Int> = _tentativasRealizadas

    /**
     * Each new _token value starts a fresh liveData block that emits it once, wrapped in a new
     * Event. Every token change therefore reaches observers as a separate Event object.
     */
    val token: LiveData<Event<String?>> =
        _token.switchMap {
            liveData {
                emit(Event(it))
            }
        }

    /**
     * Filled from the incluirBiometria response. Its first component is the user id that
     * compararFoto and cancelarBiometria send. While it is null, those two methods and
     * capturarFoto refuse to proceed.
     */
    private val _usuarioBiometriaCpb = MutableLiveData<UsuarioBiometriaCpb?>()
    val usuarioBiometriaCpb: LiveData<UsuarioBiometriaCpb?> = _usuarioBiometriaCpb

    /**
     * Base64 image from the camera. It is set by atualizarFotoCamera and must be present for
     * compararFoto to send a request.
     */
    private val _imgCameraBase64 = MutableLiveData<String?>()
    val imgCameraBase64: LiveData<String?> = _imgCameraBase64

    /**
     * When its resultado equals the OK code, compararFoto, cancelarBiometria and capturarFoto
     * refuse to run, and liberarCandidato emits liberaBiometriaOk.
     */
    private val _resultadoBiometriaCpb = MutableLiveData<ResultadoBiometriaCpb?>()
    val resultadoBiometriaCpb: LiveData<ResultadoBiometriaCpb?> = _resultadoBiometriaCpb

    /**
     * When its resultado equals the CANCELADO code, the same three methods refuse to run, and
     * sairApp logs out without checking attempts.
     */
    private val _resultadoCancelaBiometriaCpb = MutableLiveData<ResultadoCancelaBiometriaCpb?>()
    val resultadoCancelaBiometriaCpb: LiveData<ResultadoCancelaBiometriaCpb?> =
        _resultadoCancelaBiometriaCpb

    private val _verificaPermissaoCamera = MutableLiveData<Event<Unit>>()
    val verificaPermissaoCamera: LiveData<Event<Unit>> = _verificaPermissaoCamera

    private val _capturarFoto = MutableLiveData<Event<Unit>>()
    val capturarFoto: LiveData<Event<Unit>> = _capturarFoto

    /**
     * Has three states: null when no capture is pending, true after tirarFoto, and false after
     * reinicarObservaveisTirarFoto.
     */
    private val _tirarFoto = MutableLiveData<Boolean?>(null)
    val tirarFoto: LiveData<Boolean?> = _tirarFoto

    private val _logout = MutableLiveData<Event<Unit>>()
    val logout: LiveData<Event<Unit>> = _logout

    private val _qrCodeJson = MutableLiveData<Event<String?>>()
    val qrCodeJson: LiveData<Event<String?>> = _qrCodeJson

    /**
     * Raised only around the inclusion and comparison requests. cancelarBiometria leaves it
     * unchanged.
     */
    private val _carregando = MutableLiveData<Boolean?>()
    val carregando: LiveData<Boolean?> = _carregando

    /**
     * True after localizarQrCode, false after reinicarObservaveisQrCode, and null after
     * limparDadosBiometria.
     */
    private val _buscandoQrCode = MutableLiveData<Boolean?>()
    val buscandoQrCode: LiveData<Boolean?> = _buscandoQrCode

    private val _iniciarComparacaoFotos = MutableLiveData<Event<Unit>>()
    val iniciarComparacaoFotos: LiveData<Event<Unit>> = _iniciarComparacaoFotos

    private val _liberaBiometriaEmAnalise = MutableLiveData<Event<Unit>>()
    val liberaBiometriaEmAnalise: LiveData<Event<Unit>> = _liberaBiometriaEmAnalise

    private val _liberaBiometriaOk = MutableLiveData<Event<Unit>>()
    val liberaBiometriaOk: LiveData<Event<Unit>> = _liberaBiometriaOk

    /**
     * Theme and versions are internal and only read here. validarDataHoraCpb sends both versions
     * and skips its request while either is null.
     */
    internal val _tema = MutableLiveData<String?>(null)
    val tema: LiveData<String?> = _tema

    internal val _versaoAndroid = MutableLiveData<String?>(null)
    val versaoAndroid: LiveData<String?> = _versaoAndroid

    internal val _versaoAplicativo = MutableLiveData<String?>(null)
    val versaoAplicativo: LiveData<String?> = _versaoAplicativo

    /**
     * The repository collectors are launched first, then the date/time check. The check reads the
     * token and both versions once. If any of them is still null at that point, it returns without
     * a request and is not retried.
     */
    init {
        verificarAlteracoesDadosTokenAutenticacao()
        verificaAlteracoesDadosSessao()
        validarDataHoraCpb()
    }

    /**
     * Sends the device's current time to cpbRepository.validaDataHora, together with the app and
     * Android versions. The time is formatted as yyyy-MM-dd HH:mm using the default locale and
     * time zone. Only an HTTP error is reported, through mensagemErroValidaDataHora; every other
     * outcome is ignored.
     */
    private fun validarDataHoraCpb() {
        viewModelScope.launch {
            val token = _token.value ?: return@launch
            val versaoApp = _versaoAplicativo.value ?: return@launch
            val versaoAndroid = _versaoAndroid.value ?: return@launch
            // Renews the token first when it has expired. The request below rereads _token and
            // falls back to the value captured above if it has become null.
            atualizarToken()

            val dataHoraAtual =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().time)

            val validaDataHoraCpb = ValidaDataHoraCpb(dataHoraAtual, versaoApp, versaoAndroid)

            val reportParams =
                mapOf(
                    "metodo" to "validarDataHoraCpb",
                    "parametrosEnviados" to Gson().toJson(validaDataHoraCpb)
                )

            atualizaDadosReportErros(reportParams)

            val responseValidaDataHora = cpbRepository.validaDataHora(validaDataHoraCpb, _token.value ?: token)

            when (responseValidaDataHora) {
                is ResultWrapper.HttpError -> {
                    _mensagemErroValidaDataHora.value = Event(responseValidaDataHora.error?.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Starts one collector each for the token, the refresh token and the expiry date.
     */
    private fun verificarAlteracoesDadosTokenAutenticacao() {
        verificarAlteracoesToken()
        verificarAlteracoesRefreshTokenAutenticacao()
        verificarAlteracoesDthExpiracaoTokenAutenticacao()
    }

    /**
     * Starts one collector per session value: user data, SoeAuth URL and client id, theme, and app
     * and Android versions.
     */
    private fun verificaAlteracoesDadosSessao() {
        verificaAlteracoesNomeUsuarioAutenticado()
        verificaAlteracoesMatriculaUsuarioAutenticado()
        verificaAlteracoesOrganizacaoUsuarioAutenticado()
        verificaAlteracoesUrlSoeAuth()
        verificaAlteracoesClientIdSoeAuth()
        verificarAlteracoesTema()
        verificaAlteracoesVersaoApp()
        verificaVersaoAndroid()
    }

    /**
     * Registers the parsed QR data with the server. Only on Success are the QR data and the
     * returned user stored, which unlocks capture, comparison and cancellation.
     */
    fun incluirBiometria(incluiBiometriaCpb: IncluiBiometriaCpb) {
        viewModelScope.launch {
            // The token is checked before atualizarToken runs; the request reads it again after
            // that, so a renewed token is the one sent.
            val token = _token.value ?: return@launch

            // The loading flag is raised before token renewal, so it also covers that step. It is
            // lowered before the result is examined, whatever the outcome of the request.
            _carregando.value = true

            atualizarToken()

            val reportParams =
                mapOf(
                    "metodo" to "incluirBiometria",
                    "parametrosEnviados" to Gson().toJson(incluiBiometriaCpb)
                )

            atualizaDadosReportErros(reportParams)

            val responseIncluiBiometria = cpbRepository.incluiBiometria(incluiBiometriaCpb, _token.value ?: token)

            _carregando.value = false

            // Every branch except Success returns, so after this when the compiler smart-casts the
            // response to Success and .value is readable. The !is Success branch catches any
            // wrapper type not listed above.
            when (responseIncluiBiometria) {
                is ResultWrapper.TimeoutError -> {
                    _resIdErro.value = Event(R.string.erro_timeout_incluir_biometria)
                    return@launch
                }
                is ResultWrapper.NetworkError -> {
                    _resIdErro.value = Event(R.string.erro_incluir_registro_biometria_internet)
                    return@launch
                }
                is ResultWrapper.HttpError -> {
                    _mensagemErro.value = Event(responseIncluiBiometria.error?.message)
                    return@launch
                }
                !is ResultWrapper.Success -> {
                    _resIdErro.value = Event(R.string.erro_nao_incluido_biometria_apos_qrcode)
                    return@launch
                }
                is ResultWrapper.Success -> {}
            }

            _dadosQrCode.value = incluiBiometriaCpb
            _usuarioBiometriaCpb.value = responseIncluiBiometria.value
        }
    }

    /**
     * Parses the QR JSON and returns the result without storing it. _dadosQrCode is filled only
     * later, by incluirBiometria.
     */
    @Suppress("TooGenericExceptionCaught")
    fun lerQrCode(qrCodeJson: String): IncluiBiometriaCpb? {
        var dadosQrCodeCpb: IncluiBiometriaCpb?

        try {
            // In release builds the raw QR JSON is attached to the Crashlytics keys under the key
            // name refreshTokenAutenticacao.
            val reportParams =
                mapOf(
                    "metodo" to "lerQrCode",
                    "refreshTokenAutenticacao" to qrCodeJson
                )

            atualizaDadosReportErros(reportParams)

            // A new Moshi instance with reflection-based Kotlin support is built on every call.
            // KotlinJsonAdapterFactory enforces the Kotlin nullability and default values of
            // IncluiBiometriaCpb's properties.
            val moshiAdapter =
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(IncluiBiometriaCpb::class.java)

            // Malformed JSON, or a missing non-null field, throws and lands in the catch. The JSON
            // literal null parses to null without an exception, so the caller gets null and no
            // error event is posted.
            dadosQrCodeCpb = moshiAdapter.fromJson(qrCodeJson)
        } catch (e: Exception) {
            // Every parse failure is recorded to Crashlytics and shown through resIdErro, and null
            // is returned.
            Firebase.crashlytics.recordException(e)
            _resIdErro.value = Event(R.string.erro_obter_dados_qrcode)
            dadosQrCodeCpb = null
        }
        return dadosQrCodeCpb
    }

    /**
     * Compares the captured photo with the registered user's biometry. The guards run in a fixed
     * order and each posts its own message: no registered user, a cancelled verification, an
     * already approved verification, then no photo.
     */
    fun compararFoto() {
        viewModelScope.launch {
            if (_usuarioBiometriaCpb.value == null) {
                _resIdErro.value = Event(R.string.erro_pendente_ler_qrcode)
                return@launch
            }

            _resultadoCancelaBiometriaCpb.value?.also {
                if (ResultadoBiometriaCpbEnum.CANCELADO.codResultado == it.resultado) {
                    _resIdErro.value = Event(R.string.erro_resultado_biometria_cancelado)
                    return@launch
                }
            }

            _resultadoBiometriaCpb.value?.also {
                if (ResultadoBiometriaCpbEnum.OK.codResultado == it.resultado) {
                    _resIdErro.value = Event(R.string.erro_verificacao_biometrica_finalizada)
                    return@launch
                }
            }

            if (_imgCameraBase64.value == null) {
                _resIdErro.value = Event(R.string.erro_pendente_capturar_foto)
                return@launch
            }

            // These elvis checks only produce non-null locals. They cannot fail after the null
            // checks above, because nothing suspends in between.
            val imgCameraBase64 = _imgCameraBase64.value ?: return@launch
            // Destructuring takes component1 of UsuarioBiometriaCpb, its first constructor
            // property, as the user id.
            val (idUsuario) = _usuarioBiometriaCpb.value ?: return@launch
            val token = _token.value ?: return@launch

            _carregando.value = true

            atualizarToken()

            val comparaFotoCpb = ComparaFotoCpb(idUsuario, imgCameraBase64)

            val reportParams =
                mapOf(
                    "metodo" to "compararFoto",
                    "parametrosEnviados" to Gson().toJson(comparaFotoCpb)
                )

            atualizaDadosReportErros(reportParams)

            val response = cpbRepository.comparaFoto(comparaFotoCpb, _token.value ?: token)

            _carregando.value = false

            // Error mapping follows incluirBiometria, with comparison-specific messages and the
            // same smart cast to Success afterwards.
            when (response) {
                is ResultWrapper.TimeoutError -> {
                    _resIdErro.value = Event(R.string.erro_timeout_comparar_foto)
                    return@launch
                }
                is ResultWrapper.NetworkError -> {
                    _resIdErro.value = Event(R.string.erro_compara_foto_internet)
                    return@launch
                }
                is ResultWrapper.HttpError -> {
                    _mensagemErro.value = Event(response.error?.message)
                    return@launch
                }
                !is ResultWrapper.Success -> {
                    _resIdErro.value = Event(R.string.erro_nao_comparada_fotos)
                    return@launch
                }
                is ResultWrapper.Success -> {}
            }

            // A new result replaces any earlier one. Its resultado then drives liberarCandidato,
            // resultadoBiometriaOK, sairApp and the guards of the other actions.
            _resultadoBiometriaCpb.value = response.value
        }
    }

    /**
     * Runs the same guards as compararFoto except the photo check. Unlike compararFoto, it never
     * sets the loading flag.
     */
    fun cancelarBiometria() {
        viewModelScope.launch {
            if (_usuarioBiometriaCpb.value == null) {
                _resIdErro.value = Event(R.string.erro_sem_resultado_cancelamento)
                return@launch
            }

            _resultadoCancelaBiometriaCpb.value?.also {
                if (ResultadoBiometriaCpbEnum.CANCELADO.codResultado == it.resultado) {
                    _resIdErro.value = Event(R.string.erro_resultado_biometria_cancelado)
                    return@launch
                }
            }

            _resultadoBiometriaCpb.value?.also {
                if (ResultadoBiometriaCpbEnum.OK.codResultado == it.resultado) {
                    _resIdErro.value = Event(R.string.erro_verificacao_biometrica_finalizada)
                    return@launch
                }
            }

            val (idUsuario) = _usuarioBiometriaCpb.value ?: return@launch
            val token = _token.value ?: return@launch

            atualizarToken()

            val cancelaBiometriaCpb = CancelaBiometriaCpb(idUsuario)

            val reportParams =
                mapOf(
                    "metodo" to "cancelarBiometria",
                    "parametrosEnviados" to Gson().toJson(cancelaBiometriaCpb)
                )

            atualizaDadosReportErros(reportParams)

            val response = cpbRepository.cancela(cancelaBiometriaCpb, _token.value ?: token)

            when (response) {
                is ResultWrapper.TimeoutError -> {
                    _resIdErro.value = Event(R.string.erro_timeout_cancelamento_biometria)
                    return@launch
                }
                is ResultWrapper.NetworkError -> {
                    _resIdErro.value = Event(R.string.erro_cancelar_biometria_internet)
                    return@launch
                }
                is ResultWrapper.HttpError -> {
                    _mensagemErro.value = Event(response.error?.message)
                    return@launch
                }
                !is ResultWrapper.Success -> {
                    _resIdErro.value = Event(R.string.erro_nao_cancelada_biometria)
                    return@launch
                }
                is ResultWrapper.Success -> {}
            }

            // The result is stored on Success. If its resultado is the CANCELADO code, later
            // capture, comparison and cancellation calls are refused, and sairApp logs out
            // directly.
            _resultadoCancelaBiometriaCpb.value = response.value
        }
    }

    /**
     * Stores the image as given, with no validation. compararFoto sends it unchanged.
     */
    fun atualizarFotoCamera(imgBase64: String) {
        _imgCameraBase64.value = imgBase64
    }

    /**
     * Clears the photo, resets the capture state to null and clears the validation message in one
     * step.
     */
    fun limparFotoCamera() {
        _imgCameraBase64.value = null
        _tirarFoto.value = null
        limparMensagemErroValidacaoImagemCapturada()
    }

    /**
     * Only resets the capture state; the stored photo and the validation message are kept.
     */
    fun fotoInvalida() {
        _tirarFoto.value = null
    }

    fun atualizarMensagemErroValidacaoImagemCapturada(mensagemErro: String) {
        _mensagemErroValidacaoImagemCapturada.value = mensagemErro
    }

    private fun limparMensagemErroValidacaoImagemCapturada() {
        _mensagemErroValidacaoImagemCapturada.value = null
    }

    fun localizarQrCode() {
        _buscandoQrCode.value = true
    }

    fun reinicarObservaveisQrCode() {
        _buscandoQrCode.value = false
    }

    /**
     * Each call emits a new Event; no state is checked here.
     */
    fun iniciarComparacao() {
        _iniciarComparacaoFotos.value = Event(Unit)
    }

    fun verificarPermissaoCamera() {
        _verificaPermissaoCamera.value = Event(Unit)
    }

    /**
     * Runs synchronously, outside any coroutine, with the same three guards as cancelarBiometria.
     * It emits capturarFoto only when all three pass.
     */
    fun capturarFoto() {
        if (_usuarioBiometriaCpb.value == null) {
            _resIdErro.value = Event(R.string.erro_pendente_ler_qrcode)
            return
        }

        _resultadoCancelaBiometriaCpb.value?.also {
            if (ResultadoBiometriaCpbEnum.CANCELADO.codResultado == it.resultado) {
                _resIdErro.value = Event(R.string.erro_resultado_biometria_cancelado)
                return
            }
        }

        _resultadoBiometriaCpb.value?.also {
            if (ResultadoBiometriaCpbEnum.OK.codResultado == it.resultado) {
                _resIdErro.value = Event(R.string.erro_verificacao_biometrica_finalizada)
                return
            }
        }

        _capturarFoto.value = Event(Unit)
    }

    /**
     * Sets true only when the state is not already true, so a repeated request while a capture is
     * pending does not notify observers again. Both null and false allow it.
     */
    fun tirarFoto() {
        if (_tirarFoto.value != true) {
            _tirarFoto.value = true
        }
    }

    fun reinicarObservaveisTirarFoto() {
        _tirarFoto.value = false
    }

    /**
     * True only between a successful incluirBiometria and the next limparDadosBiometria.
     */
    fun dadosBiometriaCandidatoEncontrado(): Boolean {
        return _dadosQrCode.value != null
    }

    /**
     * Returns the next attempt number as text. With 2 attempts made it returns "3", and with the
     * initial 0 it returns "1". It returns "0" only if the count is null.
     */
    @Suppress("MagicNumber")
    fun tentativaAtual() =
        if (_tentativasRealizadas.value != null) {
            _tentativasRealizadas.value?.plus(1).toString()
        } else {
            "0"
        }

    /**
     * Stores the count as given, with no range check.
     */
    fun atualizaTentativas(tentativasRealizadas: Int) {
        _tentativasRealizadas.value = tentativasRealizadas
    }

    /**
     * False both when there is no result yet and when the result code differs from OK.
     */
    fun resultadoBiometriaOK(): Boolean {
        val resultadoBiometria = _resultadoBiometriaCpb.value
        return resultadoBiometria != null &&
            resultadoBiometria.resultado == ResultadoBiometriaCpbEnum.OK.codResultado
    }

    fun limparResultadoBiometria() {
        _resultadoBiometriaCpb.value = null
    }

    /**
     * Writes the theme to facesCpbRepository only; _tema is not set here.
     */
    fun alterarTema(tema: String) {
        viewModelScope.launch {
            facesCpbRepository.setTema(tema)
        }
    }

    /**
     * Any result other than OK, including no result at all, releases the candidate as under
     * analysis.
     */
    fun liberarCandidato() {
        if (resultadoBiometriaOK()) {
            _liberaBiometriaOk.value = Event(Unit)
        } else {
            _liberaBiometriaEmAnalise.value = Event(Unit)
        }
    }

    /**
     * Acts only for the release build type. It copies user name, matrícula and organization when
     * they are non-null, then each extra entry. Keys are never removed. For example,
     * atualizarToken passes only metodo, so a parametrosEnviados key left by an earlier request
     * keeps its old value.
     */
    private fun atualizaDadosReportErros(informacoesAdicionais: Map<String, String>) {
        if (BuildConfig.BUILD_TYPE == "release") {
            Firebase.crashlytics.setCustomKeys {
                _nomeUsuarioAutenticado.value?.let {
                    key("nomeUsuarioAutenticado", it)
                }
                _matriculaUsuarioAutenticado.value?.let {
                    key("matriculaUsuarioAutenticado", it)
                }
                _organizacaoUsuarioAutenticado.value?.let {
                    key("organizacaoUsuarioAutenticado", it)
                }
                informacoesAdicionais.forEach {
                    Firebase.crashlytics.setCustomKey(it.key, it.value)
                }
            }
        }
    }

    /**
     * Sets the title once from the current value, which is null if the name has not arrived yet.
     * Later name changes do not update the menu item.
     */
    fun atualizarNomeUsuarioMenu(menuItem: MenuItem) {
        menuItem.title = nomeUsuarioAutenticado.value
    }

    /**
     * Logs out at once if the verification was cancelled. Otherwise a NOK result blocks logout
     * until the attempts reported by the server reach the reported minimum. For example, NOK with
     * 1 attempt of a minimum of 3 posts an error, while NOK with 3 of 3 logs out. Any other
     * result, or no result, logs out.
     */
    fun sairApp() {
        viewModelScope.launch {
            _resultadoCancelaBiometriaCpb.value?.also {
                if (ResultadoBiometriaCpbEnum.CANCELADO.codResultado == it.resultado) {
                    limpaDadosTokenAutenticacao()
                    return@launch
                }
            }

            _resultadoBiometriaCpb.value?.also {
                // Positional destructuring takes components 1, 3 and 4 of ResultadoBiometriaCpb.
                // Reordering that class's constructor properties would silently change these
                // values.
                val (resultado, _, qtdMinimaTentativasPermitidas, tentativasRealizadas) = it

                if (ResultadoBiometriaCpbEnum.NOK.codResultado == resultado &&
                    tentativasRealizadas < qtdMinimaTentativasPermitidas
                ) {
                    _resIdErro.value = Event(R.string.erro_pendente_quantidade_minima_tentativa)
                    return@launch
                }
            }

            limpaDadosTokenAutenticacao()
        }
    }

    /**
     * Session data is cleared in the repository first. The logout event is posted only after that
     * suspend call returns.
     */
    private suspend fun limpaDadosTokenAutenticacao() {
        facesCpbRepository.limparDadosSessao()
        _logout.value = Event(Unit)
    }

    /**
     * Resets the verification state for a new candidate, leaving the attempt count and session
     * data untouched. The loading and QR search flags become null rather than false.
     */
    fun limparDadosBiometria() {
        _usuarioBiometriaCpb.value = null
        _dadosQrCode.value = null
        _imgCameraBase64.value = null
        _resultadoBiometriaCpb.value = null
        _resultadoCancelaBiometriaCpb.value = null
        _buscandoQrCode.value = null
        _carregando.value = null
        _tirarFoto.value = null
    }

    // Renova o token de acesso quando a data de expiração já passou.
    private suspend fun atualizarToken() {
        // Nothing happens unless an expiry date exists and has passed, and the refresh token,
        // client id and URL are all non-null. If any of these is null, renewal is skipped silently
        // and callers send the old token.
        _dthExpiracaoTokenAutenticacao.value?.also { dthExpiracaoToken ->
            if (Date().after(dthExpiracaoToken)) {
                _refreshTokenAutenticacao.value?.let { refreshToken ->
                    val reportParams =
                        mapOf(
                            "metodo" to "atualizarToken"
                        )

                    atualizaDadosReportErros(reportParams)

                    _clientId.value?.also { clientId ->
                        _urlSoeAuth.value?.also { urlSoeAuth ->
                            val respostaResult =
                                soeAuthRepository.refreshToken(refreshToken, clientId, urlSoeAuth)

                            // Each failure posts a message and returns. This method reports no
                            // status, so callers continue with their request either way.
                            when (respostaResult) {
                                is ResultWrapper.StringError -> {
                                    _mensagemErro.value = Event(respostaResult.string)
                                    return
                                }
                                is ResultWrapper.StringResIdError -> {
                                    _resIdErro.value = Event(respostaResult.stringResId)
                                    return
                                }
                                is ResultWrapper.NetworkError -> {
                                    _resIdErro.value =
                                        Event(R.string.erro_atualizar_token_autenticacao_internet)
                                    return
                                }
                                is ResultWrapper.HttpErrorSoeAuth -> {
                                    // When the SoeAuth error body is null, mensagemErro is set to
                                    // null instead of an Event.
                                    _mensagemErro.value =
                                        respostaResult.error?.let { errorResponse ->
                                            Event(
                                                "Não foi possível atualizar o token da autenticação. (" +
                                                    errorResponse.erro +
                                                    ":" +
                                                    errorResponse.mensagemErro +
                                                    ")"
                                            )
                                        }
                                    return
                                }
                                else -> {
                                    // On Success the renewed session is handed to
                                    // facesCpbRepository rather than written into this class's
                                    // LiveData. A null name skips that handover entirely.
                                    val token = (respostaResult as ResultWrapper.Success).value

                                    token.name?.also { nomeUsuario ->
                                        val atributosToken =
                                            JWTParser.parse(token.idToken).jwtClaimsSet

                                        facesCpbRepository.carregarUsuarioSoeAuth(
                                            nomeUsuario,
                                            gerarDthExpiracaoTokenFormatada(token.expiresIn),
                                            token.refreshToken,
                                            token.accessToken,
                                            atributosToken.getStringClaim("sca:organizacao"),
                                            atributosToken.getClaim("soe:matricula").toString()
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the repository token flow for as long as viewModelScope lives. distinctUntilChanged
     * drops consecutive equal values, so the collector sees only real changes. Each verifica
     * method below follows the same pattern for its own flow and collector.
     */
    private fun verificarAlteracoesToken() {
        viewModelScope.launch {
            facesCpbRepository.token.distinctUntilChanged().collect(BiometriaViewModelTokenCollector(this@BiometriaViewModel))
        }
    }

    private fun verificarAlteracoesRefreshTokenAutenticacao() {
        viewModelScope.launch {
            facesCpbRepository.refreshToken.distinctUntilChanged().collect(BiometriaViewModelRefreshTokenAutenticacaoCollector(this@BiometriaViewModel))
        }
    }

    private fun verificarAlteracoesDthExpiracaoTokenAutenticacao() {
        viewModelScope.launch {
            facesCpbRepository.dthExpiracaoToken.distinctUntilChanged().collect(BiometriaViewModelDthExpiracaoTokenAutenticacaoCollector(this@BiometriaViewModel))
        }
    }

    private fun verificaAlteracoesNomeUsuarioAutenticado() {
        viewModelScope.launch {
            facesCpbRepository.nomeUsuario.distinctUntilChanged().collect(BiometriaViewModelNomeUsuarioAutenticadoCollector(this@BiometriaViewModel))
        }
    }

    private fun verificaAlteracoesMatriculaUsuarioAutenticado() {
        viewModelScope.launch {
            facesCpbRepository.matriculaUsuario.distinctUntilChanged().collect(BiometriaViewModelMatriculaUsuarioAutenticadoCollector(this@BiometriaViewModel))
        }
    }

    private fun verificaAlteracoesOrganizacaoUsuarioAutenticado() {
        viewModelScope.launch {
            facesCpbRepository.organizacaoUsuario.distinctUntilChanged().collect(BiometriaViewModelOrganizacaoUsuarioAutenticadoCollector(this@BiometriaViewModel))
        }
    }

    /**
     * The SoeAuth URL and client id feed atualizarToken through _urlSoeAuth and _clientId, which
     * it checks for null before renewing.
     */
    private fun verificaAlteracoesUrlSoeAuth() {
        viewModelScope.launch {
            facesCpbRepository.urlSoeAuth.distinctUntilChanged().collect(BiometriaViewModelUrlSoeAuthCollector(this@BiometriaViewModel))
        }
    }

    private fun verificaAlteracoesClientIdSoeAuth() {
        viewModelScope.launch {
            facesCpbRepository.clientId.distinctUntilChanged().collect(BiometriaViewModelClientIdSoeAuthCollector(this@BiometriaViewModel))
        }
    }

    private fun verificarAlteracoesTema() {
        viewModelScope.launch {
            facesCpbRepository.tema.distinctUntilChanged().collect(BiometriaViewModelTemaCollector(this@BiometriaViewModel))
        }
    }

    /**
     * validarDataHoraCpb reads the versions from _versaoAplicativo and _versaoAndroid, not from
     * these flows directly.
     */
    private fun verificaAlteracoesVersaoApp() {
        viewModelScope.launch {
            facesCpbRepository.versaoApp.distinctUntilChanged().collect(BiometriaViewModelVersaoAppCollector(this@BiometriaViewModel))
        }
    }

    private fun verificaVersaoAndroid() {
        viewModelScope.launch {
            facesCpbRepository.versaoAndroid.distinctUntilChanged().collect(BiometriaViewModelVersaoAndroidCollector(this@BiometriaViewModel))
        }
    }
}
