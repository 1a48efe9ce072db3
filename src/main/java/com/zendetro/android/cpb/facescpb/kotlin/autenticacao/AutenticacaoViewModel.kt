package com.zendetro.android.cpb.facescpb.kotlin.autenticacao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.JWTParser
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.UserSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthRepository
import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteEnum
import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteHelper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import com.zendetro.android.cpb.facescpb.kotlin.util.gerarCodeChallenge
import com.zendetro.android.cpb.facescpb.kotlin.util.getAuthorizationRequest
import com.zendetro.android.cpb.facescpb.kotlin.util.gerarDthExpiracaoTokenFormatada
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel responsável pela autenticação no SOE Auth e pela seleção de tema e ambiente.
 */
@HiltViewModel
class AutenticacaoViewModel @Inject constructor(
        private val facesCpbRepository: FacesCpbRepository,
        private val soeAuthRepository: SoeAuthRepository,
        private val ambienteHelper: AmbienteHelper
) : ViewModel() {

    /**
     * Event wraps one-shot signals so that each one is consumed once, even after an observer
     * re-subscribes.
     */
    private val _entrar = MutableLiveData<Event<Unit>>()
    val entrar: LiveData<Event<Unit>> = _entrar

    private val _novaAutenticacao = MutableLiveData<Event<String>>()
    val novaAutenticacao: LiveData<Event<String>> = _novaAutenticacao

    private val _novoUsuarioAutenticado = MutableLiveData<Event<Unit>>()
    val novoUsuarioAutenticado: LiveData<Event<Unit>> = _novoUsuarioAutenticado

    private val _resIdErro = MutableLiveData<Event<Int?>>()
    val resIdErro: LiveData<Event<Int?>> = _resIdErro

    private val _mensagemErro = MutableLiveData<Event<String?>>()
    val mensagemErro: LiveData<Event<String?>> = _mensagemErro

    private val _codeChallenge = MutableLiveData<String?>(null)

    private val _urlSoeAuth = MutableLiveData<String?>(null)

    private val _clientId = MutableLiveData<String?>(null)

    private val _tema = MutableLiveData<String?>(null)
    val tema: LiveData<String?> = _tema

    private val _ambiente = MutableLiveData<String?>(null)
    val ambiente: LiveData<String?> = _ambiente

    private val _ambienteAtualizado = MutableLiveData<Event<String>>()
    val ambienteAtualizado: LiveData<Event<String>> = _ambienteAtualizado

    /**
     * Each collector runs in its own coroutine and stays active for the life of viewModelScope, so
     * their order here does not decide which value arrives first.
     */
    init {
        verificarAlteracoesCodeChallenge()
        verificaAlteracoesClientIdSoeAuth()
        verificaAlteracoesUrlSoeAuth()
        verificarAlteracoesTema()
        verificarAlteracoesAmbiente()
    }

    fun iniciarAutenticacao() {
        viewModelScope.launch {
            // primeiro gerar o code challenge
            val codeChallengeResult = gerarCodeChallenge()
            val codeChallenge = if (codeChallengeResult is ResultWrapper.Error) {
                _resIdErro.value = Event(R.string.erro_gerar_codeChallenge)
                // return@launch ends only this coroutine. No authorization URL event is emitted.
                return@launch // ao desempacotar o valor do resultado da operação, devemos abortar quando ele não for retornado, ou seja, na ocorrência de erros
            } else {
                (codeChallengeResult as ResultWrapper.Success).value
            }

            // Only the collector in verificarAlteracoesCodeChallenge writes _codeChallenge, so
            // autenticar sees this value only once it is stored. The URL built below uses the
            // local value instead.
            facesCpbRepository.setCodeChallenge(codeChallenge)

            // depois gerar a URL, usando o código do challenge
            // se não tiver o clientId ou a url de autenticação não
            // será possível gerar a URL de Autorização.
            if (_clientId.value == null || _urlSoeAuth.value == null) return@launch

            val clientId = _clientId.value!!
            val urlSoeAuth = _urlSoeAuth.value!!
            val authorizationRequestResult = getAuthorizationRequest(codeChallenge, clientId, urlSoeAuth)
            val authorizationRequest = if (authorizationRequestResult is ResultWrapper.Error) {
                _resIdErro.value = Event(R.string.erro_gerar_url_autenticacao)
                return@launch // ao desempacotar o valor do resultado da operação, devemos abortar quando ele não for retornado, ou seja, na ocorrência de erros
            } else {
                (authorizationRequestResult as ResultWrapper.Success).value
            }

            // notifica a atividade que a nova url de autenticação foi gerada.
            _novaAutenticacao.value = Event(authorizationRequest)
        }
    }

    /**
     * Realiza a autenticação a partir do código de acesso presente na
     * redirectURL do SOE Auth.
     *
     * @param code o código de acesso usado para recuperar o token.
     */
    fun autenticar(code: String) {
        viewModelScope.launch {

            // Any missing value ends the coroutine silently with no error event. A value the
            // collectors started in init have not emitted yet (the redirect may start the app
            // anew) is read from the repository.
            val codeChallenge = _codeChallenge.value ?: facesCpbRepository.codeChallenge.valor() ?: return@launch
            val urlSoeAuth = _urlSoeAuth.value ?: facesCpbRepository.urlSoeAuth.valor() ?: return@launch
            val clientId = _clientId.value ?: facesCpbRepository.clientId.valor() ?: return@launch

            when (val result: ResultWrapper<UserSoeAuth> = soeAuthRepository.authorizationCode(code, codeChallenge, clientId, urlSoeAuth)) {

                is ResultWrapper.StringError -> _mensagemErro.value = Event(result.string)
                is ResultWrapper.StringResIdError -> _resIdErro.value = Event(result.stringResId)

                // erro de rede.
                is ResultWrapper.NetworkError -> {
                    _resIdErro.value = Event(R.string.erro_gerar_token_autenticacao_internet)
                }

                // o SOE Auth não conseguiu gerar um token válido
                is ResultWrapper.HttpErrorSoeAuth -> _mensagemErro.value = result.error?.let {
                    Event("Não foi possível gerar token para autenticação. (${it.erro}:${it.mensagemErro})")
                }

                // tudo ok
                else -> {

                    val userSoeAuth: UserSoeAuth = (result as ResultWrapper.Success).value
                    // A user without a name ends here without an error or a success event. The
                    // name is the first argument passed to carregarUsuarioSoeAuth below.
                    if (userSoeAuth.name == null) return@launch

                    val idToken: String = userSoeAuth.idToken
                    val accessToken: String = userSoeAuth.accessToken
                    val refreshToken: String = userSoeAuth.refreshToken
                    val tokenExpiraEm: Int = userSoeAuth.expiresIn

                    val tokenExpiracao: String = gerarDthExpiracaoTokenFormatada(tokenExpiraEm)
                    val claimSet: JWTClaimsSet = JWTParser.parse(idToken).jwtClaimsSet

                    val organizacao: String = claimSet.getStringClaim("sca:organizacao")

                    // The claim is read as Any and converted with toString, so it is accepted
                    // whether it is stored as a JSON string or a number. A number 123 becomes
                    // "123".
                    val soeMatricula: Any = claimSet.getClaim("soe:matricula")
                    val matricula: String = soeMatricula.toString()

                    facesCpbRepository.carregarUsuarioSoeAuth(
                            userSoeAuth.name,
                            tokenExpiracao,
                            refreshToken,
                            accessToken,
                            organizacao,
                            matricula)

                    // This is emitted only after carregarUsuarioSoeAuth has returned.
                    _novoUsuarioAutenticado.value = Event(Unit)
                }
            }
        }
    }

    fun entrar() {
        // Replacing both error events with Event(null) keeps an earlier pending error from being
        // delivered after entering.
        limpaIdMsgErro()
        this._entrar.value = Event(Unit)
    }

    fun atualizarIdMsgErro(resId: Int) {
        _resIdErro.value = Event(resId)
    }

    fun alterarTema(tema: String) {
        viewModelScope.launch {
            facesCpbRepository.setTema(tema)
        }
    }

    /**
     * Define o ambiente selecionado e carrega as informações dele no repositório.
     */
    fun atualizaAmbiente(ambiente: String) {
        // The order matters: the environment is stored first, and only then are the URL and
        // clientId getters read and passed to the repository.
        viewModelScope.launch {

            // 1 - persistir ambiente na BD
            ambienteHelper.setAmbiente(ambiente)

            // 2- atualizar url e clientID no BD
            val urlSoeAuth = ambienteHelper.getUrlSoeAuth()
            val clientID = ambienteHelper.getClientID()
            val urlCpb = ambienteHelper.getUrlCpb()

            facesCpbRepository.carregarInformacoesAmbiente(ambiente,urlSoeAuth,urlCpb,clientID)
        }
    }

    private fun limpaIdMsgErro() {
        _resIdErro.value = Event(null)
        _mensagemErro.value = Event(null)
    }

    fun atualizaSelecaoMenu() {
        // A null or PROD environment selects PROD, and any other value selects DEV. For example,
        // null gives PROD and a stored DEV gives DEV.
        if (_ambiente.value != null && _ambiente.value != AmbienteEnum.PROD.ambiente) {
            this._ambienteAtualizado.value = Event(AmbienteEnum.DEV.ambiente)
        } else {
            this._ambienteAtualizado.value = Event(AmbienteEnum.PROD.ambiente)
        }
    }
    private fun verificarAlteracoesCodeChallenge() {
        viewModelScope.launch {
            // distinctUntilChanged skips consecutive equal results, so the same error is not
            // re-posted and the same value is not re-assigned.
            facesCpbRepository.codeChallenge
                    .distinctUntilChanged()
                    .collect { result: ResultWrapper<String> ->

                        if (result is ResultWrapper.StringResIdError) {
                            _resIdErro.value = Event(result.stringResId)
                        } else {
                            // StringResIdError is the only error type handled here. Every other
                            // result is cast to Success, and the collectors below follow the same
                            // rule.
                            _codeChallenge.value = (result as ResultWrapper.Success).value
                        }
                    }
        }
    }

    private fun verificaAlteracoesUrlSoeAuth() {
        viewModelScope.launch {
            facesCpbRepository.urlSoeAuth
                    .distinctUntilChanged()
                    .collect { result ->
                        if (result is ResultWrapper.StringResIdError) {
                            _resIdErro.value = Event(result.stringResId)
                        } else {
                            _urlSoeAuth.value = (result as ResultWrapper.Success).value
                        }
                    }
        }
    }

    private fun verificaAlteracoesClientIdSoeAuth() {
        viewModelScope.launch {
            facesCpbRepository.clientId
                    .distinctUntilChanged()
                    .collect { result ->
                        if (result is ResultWrapper.StringResIdError) {
                            _resIdErro.value = Event(result.stringResId)
                        } else {
                            _clientId.value = (result as ResultWrapper.Success).value
                        }
                    }
        }
    }

    private fun verificarAlteracoesTema() {
        viewModelScope.launch {
            facesCpbRepository.tema
                    .distinctUntilChanged()
                    .collect { result ->
                        if (result is ResultWrapper.StringResIdError) {
                            _resIdErro.value = Event(result.stringResId)
                        } else {
                            _tema.value = (result as ResultWrapper.Success).value
                        }
                    }
        }
    }

    private fun verificarAlteracoesAmbiente() {
        viewModelScope.launch {
            facesCpbRepository.ambiente
                    .distinctUntilChanged()
                    .collect { result ->
                        if (result is ResultWrapper.StringResIdError) {
                            _resIdErro.value = Event(result.stringResId)
                        } else {
                            _ambiente.value = (result as ResultWrapper.Success).value
                        }
                    }
        }
    }

    /** The stored value, or null when the repository answers with an error. */
    private suspend fun Flow<ResultWrapper<String>>.valor(): String? =
            (first() as? ResultWrapper.Success)?.value
}
