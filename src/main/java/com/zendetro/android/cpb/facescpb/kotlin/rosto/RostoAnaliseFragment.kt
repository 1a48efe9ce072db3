/*
 * Runs the face-analysis step of a biometric check by sharing BiometriaViewModel with the host
 * activity and turning its LiveData into dialogs and navigation. onCreate must obtain the view
 * model before onCreateView hands it to the binding, and onViewCreated then registers every
 * observer against the view lifecycle. A comparison request compares a photo without validation
 * remarks at once, but a photo with remarks first needs the user's confirmation. Back, the up
 * button and a "No" answer call limparFotoCamera, and a null imgCameraBase64 sends the user to the
 * candidate photo screen.
 */
package com.zendetro.android.cpb.facescpb.kotlin.rosto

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
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentRostoAnaliseBinding
import com.zendetro.android.cpb.facescpb.kotlin.enums.TemaEnum
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragmentDirections
import com.zendetro.android.cpb.facescpb.kotlin.util.EventObserver
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RostoAnaliseFragment : Hilt_RostoAnaliseFragment() {

    private lateinit var _viewDataBinding: FragmentRostoAnaliseBinding
    private val viewDataBinding get() = _viewDataBinding
    /**
     * Taken in onCreate from the activity's ViewModelProvider, so every fragment of that activity
     * gets the same instance; reading it before onCreate assigns it throws.
     */
    lateinit var viewModel: BiometriaViewModel

    /**
     * Enabled from construction, so while registered it takes back presses in place of the default
     * pop and asks the view model to drop the captured photo.
     */
    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.limparFotoCamera()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewDataBinding = FragmentRostoAnaliseBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            rostoAnaliseFragment = this@RostoAnaliseFragment
            viewModel = this@RostoAnaliseFragment.viewModel
        }
        // Bound to the view's lifecycle, so it is active only while this screen is shown and is
        // dropped with the view (onDestroy removes it too).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callbackBackPressed)
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.apply {
            // Inside apply, setHasOptionsMenu still resolves to the fragment and turns on the menu
            // callbacks below; both calls are skipped when there is no activity.
            viewModel = ViewModelProvider(this).get(BiometriaViewModel::class.java).apply {
                setHasOptionsMenu(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observarViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.limparFotoCamera()
                true
            }
            R.id.action_switch_themes -> {
                // Toggles against the current configuration: masking uiMode keeps only the night
                // bits, so a night screen asks for the light theme and anything else asks for the
                // dark one; the tema observer then applies it.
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

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The view model fills in the user-name item; the logout listener returns true, which
        // consumes the click so it never reaches onOptionsItemSelected.
        menu.findItem(R.id.usuarioAutenticado)
            ?.let { item -> viewModel.atualizarNomeUsuarioMenu(item) }

        menu.findItem(R.id.logout)?.apply {
            setOnMenuItemClickListener {
                confirmaSairAppDialog()
                true
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // remove detaches the callback from its dispatcher and does nothing if the view-lifecycle
        // removal already happened.
        callbackBackPressed.remove()
    }

    private fun mensagemErroValidacaoImagemCapturadaFormatada(): String {
        // Joins the warning title, the current validation remark and the use-this-photo question
        // with blank lines; its only caller runs when the remark is non-null.
        return getString(R.string.aviso_foto_titulo)+ "\n\n"+
                viewModel.mensagemErroValidacaoImagemCapturada.value + "\n\n"+
                getString(R.string.aviso_deseja_usar_esta_foto)
    }

    private fun observarViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again with a new one; resIdErro carries a string resource id that is resolved here.
        viewModel.resIdErro.observe(viewLifecycleOwner, EventObserver { res ->
            res?.let {
                exibirMensagemDialog(getString(it), false)
            }
        })

        viewModel.mensagemErro.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                exibirMensagemDialog(it, false)
            }
        })

        viewModel.imgCameraBase64.observe(viewLifecycleOwner) {
            // LiveData hands its latest set value to a new observer, so a photo cleared before the
            // view was created also leads straight to the candidate photo screen.
            if(it == null){
                navegarParaFotoCandidato()
            }
        }

        // The remark is read when the event fires rather than observed, so the branch uses
        // whatever validation result is current at that moment.
        viewModel.iniciarComparacaoFotos.observe(viewLifecycleOwner, EventObserver {
            // Não possui observações na imagem capturada
            if(viewModel.mensagemErroValidacaoImagemCapturada.value == null){
                viewModel.compararFoto()
            // Possui observações na imagem capturada
            } else {
                confirmarUtilizacaoFotoComErros(mensagemErroValidacaoImagemCapturadaFormatada())
            }
        })

        viewModel.resultadoBiometriaCpb.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.atualizaTentativas(it.tentativasRealizadas)
                navegarParaResultadoBiometria()
            }
        }

        viewModel.tema.observe(viewLifecycleOwner) {
            // Null or empty values change nothing; TemaEnum.Claro.tema selects MODE_NIGHT_NO and
            // any other value selects MODE_NIGHT_YES, which can recreate the activity when the
            // mode actually changes.
            if (!it.isNullOrEmpty()) {
                if (it == TemaEnum.Claro.tema) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                } else {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES
                    )
                }
            }
        }

        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            navegarParaAutenticacao()
        })
    }

    private fun exibirMensagemDialog(mensagem: String, navegaParaAutenticacao: Boolean) {
        // It cannot be dismissed by tapping outside or pressing back, so only OK closes it; when
        // navegaParaAutenticacao is true, OK also navigates to authentication.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(mensagem)
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                if (navegaParaAutenticacao)
                    navegarParaAutenticacao()
            }
            .show()
    }

    private fun confirmarUtilizacaoFotoComErros(mensagem: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(mensagem)
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setNegativeButton(getString(R.string.nao)) { dialog, _ ->
                dialog.dismiss()
                viewModel.limparFotoCamera()
            }
            .setPositiveButton(getString(R.string.sim)) { dialog, _ ->
                dialog.dismiss()
                viewModel.compararFoto()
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
                // This screen navigates only when the view model fires its logout event, which
                // observarViewModel handles.
                viewModel.sairApp()
            }.show()
    }

    private fun navegarParaResultadoBiometria() {
        findNavController().navigate(
            RostoAnaliseFragmentDirections.actionRostoAnaliseFragmentToResultadoBiometriaFragment()
        )
    }

    private fun navegarParaFotoCandidato() {
        findNavController().navigate(
            RostoAnaliseFragmentDirections.actionGlobalFotoCandidatoFragment()
        )
    }

    private fun navegarParaAutenticacao() {
        findNavController().navigate(
            LocalizaCandidatoFragmentDirections.actionGlobalAutenticacaoFragment()
        )
    }

}
