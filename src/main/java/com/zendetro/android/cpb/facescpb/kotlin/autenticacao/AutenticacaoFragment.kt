/*
 * Runs the login screen. It handles environment selection, theme switching and permission
 * requests, and it takes back the authorization code when the login page redirects into the app.
 * User actions go to AutenticacaoViewModel. The fragment then reacts to the view model's LiveData
 * events: it shows error dialogs, ticks the chosen environment in the menu, navigates to the
 * Custom Tabs login URL or to candidate lookup, and sets the night mode. The observers are
 * registered in onViewCreated before the intent is read, so the view model's first responses are
 * delivered to this view.
 */
package com.zendetro.android.cpb.facescpb.kotlin.autenticacao

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentAutenticacaoBinding
import com.zendetro.android.cpb.facescpb.kotlin.enums.TemaEnum
import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteEnum
import com.zendetro.android.cpb.facescpb.kotlin.util.EventObserver
import com.zendetro.android.cpb.facescpb.kotlin.util.existeBrowserChromeCustomTabs
import com.zendetro.android.cpb.facescpb.kotlin.util.existePermissaoPendente
import com.zendetro.android.cpb.facescpb.kotlin.util.solicitarPermissoesPendentes

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutenticacaoFragment : Hilt_AutenticacaoFragment() {

    private lateinit var _viewDataBinding: FragmentAutenticacaoBinding
    private val viewDataBinding get() = _viewDataBinding
    /**
     * Assigned only in onPrepareOptionsMenu. The ambienteAtualizado observer reads it to set which
     * environment item is checked.
     */
    private lateinit var actionBarMenu: Menu
    private val viewModel: AutenticacaoViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewDataBinding = FragmentAutenticacaoBinding.inflate(inflater)

        viewDataBinding.apply {
            // Binding to the view lifecycle lets LiveData expressions in the layout update while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutenticacaoFragment.viewModel

        }

        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onPrepareOptionsMenu and onOptionsItemSelected are not called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obterPermissoes()

        observarViewModel()

        // ACTION_VIEW means the activity was opened from a link. For example, a redirect URI
        // ending in ?code=abc leads to autenticar("abc").
        val intentAction: String? = activity?.intent?.action
        if (Intent.ACTION_VIEW == intentAction) {
            // Retorno do login: o código de autorização vem como parâmetro "code" na URI
            val uri: Uri? = activity?.intent?.data
            uri?.let {
                if (it.queryParameterNames.isNotEmpty()) {
                    val code = uri.getQueryParameter("code")
                    code?.let { it1 -> viewModel.autenticar(it1) }
                    // Clearing the data stops a later onViewCreated on the same activity from
                    // sending the same code again.
                    activity?.intent?.data = null
                }
            }
        } else {
            // A normal launch, one not caused by the login redirect, starts in the production
            // environment.
            viewModel.atualizaAmbiente(AmbienteEnum.PROD.ambiente)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // On this screen the user-info item is hidden and the environment submenu is shown.
        menu.findItem(R.id.action_info_user).isVisible = false
        menu.findItem(R.id.action_ambiente).isVisible = true
        actionBarMenu = menu
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Called for every selected item, including items that fall through to super.
        viewModel.atualizaSelecaoMenu()
        return when (item.itemId) {
            R.id.action_ambiente_producao -> {
                viewModel.atualizaAmbiente(AmbienteEnum.PROD.ambiente)
                true
            }
            R.id.action_ambiente_desenvolvimento -> {
                viewModel.atualizaAmbiente(AmbienteEnum.DEV.ambiente)
                true
            }
            R.id.action_switch_themes -> {
                // Masking uiMode isolates the night bits. If night mode is on now, the light theme
                // is requested, otherwise the dark one, so the item toggles the theme.
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    viewModel.alterarTema(TemaEnum.Claro.tema)
                } else {
                    viewModel.alterarTema(TemaEnum.Escuro.tema)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    private fun obterPermissoes() {
        activity?.let {
            // Pending permissions are requested, and a short snackbar asks the user to enable
            // them.
            if (it.existePermissaoPendente()) {
                it.solicitarPermissoesPendentes()
                view?.let { view ->
                    Snackbar.make(view, R.string.ative_permissoes_app, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun observarViewModel() {
        // resIdErro carries a string resource id, which is resolved with getString before it is
        // shown.
        viewModel.resIdErro.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                exibirMensagemDialog(getString(it))
            }
        })

        viewModel.ambienteAtualizado.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                // Any value other than PROD checks the development item.
                if (it == AmbienteEnum.PROD.ambiente) {
                    actionBarMenu.findItem(R.id.action_ambiente_producao).isChecked = true
                    actionBarMenu.findItem(R.id.action_ambiente_desenvolvimento).isChecked = false
                } else {
                    actionBarMenu.findItem(R.id.action_ambiente_producao).isChecked = false
                    actionBarMenu.findItem(R.id.action_ambiente_desenvolvimento).isChecked = true
                }
            }
        })

        viewModel.mensagemErro.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                exibirMensagemDialog(it)
            }
        })

        // The login request first checks for a Custom Tabs browser, then opens the login page.
        viewModel.entrar.observe(viewLifecycleOwner, EventObserver {
            iniciarAutenticacaoSoeAuthChromeCustomTabs()
        })

        // The event value is the login page URL, which is passed on for navigation.
        viewModel.novaAutenticacao.observe(viewLifecycleOwner, EventObserver {
            navegarParaAutenticacao(it)
        })

        viewModel.novoUsuarioAutenticado.observe(viewLifecycleOwner, EventObserver {
            navegarParaLocalizaCandidato()
        })

        // A plain observer, not EventObserver, so the current theme is applied again each time a
        // new view observes it. Empty values are ignored.
        viewModel.tema.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    if (it == TemaEnum.Claro.tema) {
                        // setDefaultNightMode affects the whole app, not just this fragment.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                }
            }
        }
    }

    private fun iniciarAutenticacaoSoeAuthChromeCustomTabs() {
        // If no Custom Tabs browser is present, an error id goes through resIdErro, which shows
        // the dialog.
        if (requireContext().existeBrowserChromeCustomTabs()) {
            viewModel.iniciarAutenticacao()
        } else {
            viewModel.atualizarIdMsgErro(R.string.valida_chrome_custom_tabs)
        }
    }

    private fun navegarParaAutenticacao(urlTelaAutenticacao: String) {
        // An empty URL is ignored, so no navigation happens.
        if (urlTelaAutenticacao.isNotEmpty()) {
            findNavController().navigate(
                AutenticacaoFragmentDirections
                    .actionAutenticacaoFragmentToLoginSoeAuthChromeCustomTabs(
                        urlTelaAutenticacao.toUri()
                    )
            )
        }
    }

    private fun navegarParaLocalizaCandidato() {
        findNavController().navigate(
            AutenticacaoFragmentDirections.actionAutenticacaoFragmentToLocalizaCandidatoFragment()
        )
    }

    /**
     * The dialog cannot be cancelled by tapping outside or pressing back, so the user must tap OK
     * to close it.
     */
    private fun exibirMensagemDialog(mensagem: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(mensagem)
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }
}
