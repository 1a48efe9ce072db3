/*
 * Shows the outcome of a face biometric check and lets the operator act on it: accept and clear
 * the data, retake the photo, cancel the biometric, switch theme or log out. State lives in a
 * BiometriaViewModel scoped to the host activity, so this screen reads what earlier screens stored
 * there. onCreate must fetch that view model before onCreateView binds it to the layout. The
 * fragment mostly forwards user actions to the view model, reacts to its LiveData by navigating
 * with global actions, and shows non-cancelable Material dialogs.
 */
package com.zendetro.android.cpb.facescpb.kotlin.resultado

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentResultadoBiometriaBinding
import com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragmentDirections
import com.zendetro.android.cpb.facescpb.kotlin.enums.TemaEnum
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragmentDirections
import com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseFragmentDirections
import com.zendetro.android.cpb.facescpb.kotlin.util.EventObserver
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultadoBiometriaFragment : Hilt_ResultadoBiometriaFragment() {
    private lateinit var viewDataBinding: FragmentResultadoBiometriaBinding
    /**
     * Filled in onCreate from the activity's ViewModelProvider, so any fragment of the same
     * activity asking for BiometriaViewModel this way shares this instance; reading it before
     * onCreate throws.
     */
    lateinit var viewModel: BiometriaViewModel

    /**
     * Enabled from creation and registered in onCreateView without a lifecycle owner, so it keeps
     * catching back presses until remove() runs. A passing result clears the biometric data; any
     * other result starts a new photo capture.
     */
    private val callbackBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.resultadoBiometriaOK()) {
                viewModel.limparDadosBiometria()
            } else {
                novaFotoCandidato()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment and view model are passed as layout variables, and using the view lifecycle
        // as owner keeps bound LiveData updating only while the view exists.
        viewDataBinding = FragmentResultadoBiometriaBinding.inflate(inflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
            resultadoBiometriaFragment = this@ResultadoBiometriaFragment
            this.viewModel = this@ResultadoBiometriaFragment.viewModel
        }

        requireActivity().onBackPressedDispatcher.addCallback(callbackBackPressed)
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is not attached, no view model is fetched and the options menu stays
        // off.
        activity?.let {
            ViewModelProvider(it).get(BiometriaViewModel::class.java).let {
                viewModel = it
                // The menu is requested only once the view model exists, because
                // onCreateOptionsMenu reads it.
                setHasOptionsMenu(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // attached again on the next onViewCreated.
        observarViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_switch_themes -> {
                // Switches to the light theme when night mode is on, otherwise to the dark theme
                val currentNightMode =
                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // The view model only records the chosen theme; the tema observer in
                // observarViewModel is what calls setDefaultNightMode.
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_YES -> viewModel.alterarTema(TemaEnum.Claro.tema)
                    else -> viewModel.alterarTema(TemaEnum.Escuro.tema)
                }
                return true
            }
            // The toolbar up arrow follows the same rule as the back callback.
            android.R.id.home -> {
                if (viewModel.resultadoBiometriaOK()) {
                    viewModel.limparDadosBiometria()
                } else {
                    novaFotoCandidato()
                }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // findItem returns null when the inflated menu lacks the item, so each lookup is guarded.
        val usuarioAutenticadoNome = menu.findItem(R.id.usuarioAutenticado)
        usuarioAutenticadoNome?.let {
            viewModel.atualizarNomeUsuarioMenu(it)
        }

        val logout = menu.findItem(R.id.logout)
        // Returning true consumes the click, so onOptionsItemSelected is not called for logout.
        logout?.setOnMenuItemClickListener {
            confirmaSairAppDialog()
            true
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This covers exits from the screen that don't go through one of the navigation helpers.
        callbackBackPressed.remove()
    }

    /**
     * The old photo and result are cleared from the shared view model before navigating, so
     * capture runs again without them.
     */
    fun novaFotoCandidato() {
        viewModel.limparFotoCamera()
        viewModel.limparResultadoBiometria()
        navegarParaFotoCandidato()
    }

    private fun observarViewModel() {
        viewModel.resIdErro.observe(viewLifecycleOwner, EventObserver {
            // resIdErro carries a string resource id, which is resolved here with getString.
            if (it != null) exibirMensagemDialog(getString(it), false)
        })

        viewModel.mensagemErro.observe(viewLifecycleOwner, EventObserver {
            if (it != null) exibirMensagemDialog(it, false)
        })

        // This is a plain observer. Any non-null value clears the data and returns to candidate
        // search, including a value still held when the view is recreated.
        viewModel.resultadoCancelaBiometriaCpb.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.limparDadosBiometria()
                navegarParaLocalizaCandidato()
            }
        }

        viewModel.liberaBiometriaEmAnalise.observe(viewLifecycleOwner, EventObserver {
            avisoLiberacaoCandidatoBiometriaPendenteDialog()
        })

        viewModel.liberaBiometriaOk.observe(viewLifecycleOwner, EventObserver {
            viewModel.limparDadosBiometria()
        })

        // A null user sends the screen back to candidate search. This also fires on a fresh
        // observation if the value is already null.
        viewModel.usuarioBiometriaCpb.observe(viewLifecycleOwner) {
            if (it == null) {
                navegarParaLocalizaCandidato()
            }
        }

        // Null or empty theme names are ignored. Only Claro selects light mode; any other
        // non-empty name selects dark.
        viewModel.tema.observe(viewLifecycleOwner) { temaEscolhido ->
            if (temaEscolhido.isNullOrEmpty().not()) {
                if (temaEscolhido == TemaEnum.Claro.tema) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }

        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            navegarParaAutenticacao()
        })
    }

    /**
     * This is public like novaFotoCandidato; the fragment itself is handed to the layout as a
     * binding variable.
     */
    fun confirmaCancelamentoBiometriaDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(getString(R.string.confirma_cancelar_biometria))
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setNegativeButton(getString(R.string.nao)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.sim)) { dialog, _ ->
                dialog.dismiss()
                // Nothing navigates here; leaving the screen is left to the observers of view
                // model state.
                viewModel.cancelarBiometria()
            }
            .show()
    }

    /**
     * Every shown caller passes false, so OK only dismisses the dialog.
     */
    private fun exibirMensagemDialog(mensagem: String, navegaParaAutenticacao: Boolean) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(mensagem)
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                if (navegaParaAutenticacao) {
                    navegarParaAutenticacao()
                }
            }
            .show()
    }

    /**
     * Yes clears the biometric data; No leaves the screen unchanged.
     */
    private fun avisoLiberacaoCandidatoBiometriaPendenteDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.verificacao_em_analise))
            .setMessage(getString(R.string.aviso_resultado_prova_apos_avaliacao_detran))
            .setCancelable(false)
            .setIcon(R.drawable.ic_verificacao_analise)
            .setNegativeButton(getString(R.string.nao)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.sim)) { dialog, _ ->
                dialog.dismiss()
                viewModel.limparDadosBiometria()
            }
            .show()
    }

    private fun confirmaSairAppDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(getString(R.string.confirma_sair_app))
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setNegativeButton(getString(R.string.nao)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.sim)) { dialog, _ ->
                dialog.dismiss()
                // Navigation to authentication is done by the logout observer, not here.
                viewModel.sairApp()
            }
            .show()
    }

    /**
     * Each helper removes the back callback after navigating, so this screen's callback stops
     * catching back presses on the next screen.
     */
    private fun navegarParaLocalizaCandidato() {
        findNavController().navigate(
            DetalheCandidatoFragmentDirections.actionGlobalLocalizaCandidatoFragment()
        )
        callbackBackPressed.remove()
    }

    private fun navegarParaFotoCandidato() {
        findNavController().navigate(
            RostoAnaliseFragmentDirections.actionGlobalFotoCandidatoFragment()
        )
        callbackBackPressed.remove()
    }

    private fun navegarParaAutenticacao() {
        findNavController().navigate(
            LocalizaCandidatoFragmentDirections.actionGlobalAutenticacaoFragment()
        )
        callbackBackPressed.remove()
    }
}
