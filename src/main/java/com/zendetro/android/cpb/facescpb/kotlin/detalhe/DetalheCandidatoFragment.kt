/*
 * Runs one screen of a biometric flow: it shows the data-bound layout, lets the user go on to
 * photo capture, cancel the biometric capture, switch theme or log out. The BiometriaViewModel is
 * taken from the activity scope, so it is shared with other screens of the same activity.
 * Observers in observarViewModel turn view model results into navigation, error dialogs,
 * night-mode changes and logout. System back and the toolbar home button both open a confirmation
 * dialog, and only a positive answer cancels the capture. The back callback is registered on the
 * activity dispatcher, so it is removed by hand when navigating away or on destroy.
 */
package com.zendetro.android.cpb.facescpb.kotlin.detalhe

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
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentDetalheCandidatoBinding
import com.zendetro.android.cpb.facescpb.kotlin.enums.TemaEnum
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragmentDirections
import com.zendetro.android.cpb.facescpb.kotlin.util.EventObserver
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetalheCandidatoFragment : Hilt_DetalheCandidatoFragment() {

    /**
     * Assigned in onCreate from the activity's ViewModelProvider and read by onCreateView, so
     * onCreate must run first.
     */
    lateinit var viewModel: BiometriaViewModel

    private lateinit var viewDataBinding: FragmentDetalheCandidatoBinding

    /**
     * Enabled from construction, so every system back press opens the cancel dialog instead of
     * popping the back stack.
     */
    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            confirmaCancelamentoBiometriaDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding the fragment and the view model into the layout lets its expressions call their
        // members directly.
        viewDataBinding = FragmentDetalheCandidatoBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            detalheCandidatoFragment = this@DetalheCandidatoFragment
            viewModel = this@DetalheCandidatoFragment.viewModel
        }

        // Registered without a lifecycle owner, so it stays active until remove() is called in
        // onDestroy or in a navigation helper.
        requireActivity().onBackPressedDispatcher.addCallback(callbackBackPressed)
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProvider(it).get(BiometriaViewModel::class.java)
            // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
            // this fragment.
            setHasOptionsMenu(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observarViewModel()
        redimensionarImagemCandidato()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                confirmaCancelamentoBiometriaDialog()
                true
            }
            R.id.action_switch_themes -> {
                // Masking uiMode leaves only the night bits, so the current configuration can be
                // read as night or not night. It is then flipped: night asks for light, anything
                // else asks for dark. The actual switch happens in the tema observer.
                val nightModeFlags: Int =
                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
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
        // Either item may be absent from the inflated menu, hence the null-safe calls.
        menu.findItem(R.id.usuarioAutenticado)?.let {
            viewModel.atualizarNomeUsuarioMenu(it)
        }

        menu.findItem(R.id.logout)?.setOnMenuItemClickListener {
            confirmaSairAppDialog()
            true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        callbackBackPressed.remove()
    }

    private fun observarViewModel() {
        viewModel.capturarFoto.observe(viewLifecycleOwner, EventObserver {
            navegarParaFotoCandidato()
        })

        viewModel.resIdErro.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                exibirMensagemDialog(getString(it))
            }
        })

        viewModel.mensagemErro.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                exibirMensagemDialog(mensagem = it)
            }
        })

        // Any non-null result first clears the shared biometric data, then returns to the search
        // screen.
        viewModel.resultadoCancelaBiometriaCpb.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.limparDadosBiometria()
                navegarParaLocalizaCandidato()
            }
        }

        viewModel.tema.observe(viewLifecycleOwner) {
            it?.let {
                // An empty value is ignored. The light value maps to MODE_NIGHT_NO, and any other
                // non-empty value maps to MODE_NIGHT_YES. setDefaultNightMode applies to the whole
                // app.
                if (it.isNotEmpty()) {
                    if (it == TemaEnum.Claro.tema) {
                        AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
                    }
                }
            }
        }

        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            navegarParaAutenticacao()
        })
    }

    /**
     * Not private because the back callback and the layout binding call it. The dialog is
     * non-cancelable, so the user must pick an answer.
     */
    fun confirmaCancelamentoBiometriaDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(getString(R.string.confirma_cancelar_biometria))
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setNegativeButton(getString(R.string.nao)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(getString(R.string.sim)) { dialog, _ ->
                dialog.dismiss()
                // The outcome comes back through resultadoCancelaBiometriaCpb, which drives the
                // navigation.
                viewModel.cancelarBiometria()
            }
            .show()
    }

    private fun confirmaSairAppDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(getString(R.string.confirma_sair_app))
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setNegativeButton(getString(R.string.nao)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(getString(R.string.sim)) { dialog, _ ->
                dialog.dismiss()
                // Navigation happens when the logout observer fires, not here.
                viewModel.sairApp()
            }
            .show()
    }

    private fun redimensionarImagemCandidato() {
        // After a 1000 ms delay, the photo animates over 500 ms to scale 1 and offset 0, so it
        // finishes 1.5 s after the view is created.
        viewDataBinding.fotoCandidato.animate().setStartDelay(1000).scaleX(1F).scaleY(1F)
            .translationX(0F)
            .translationY(0F).setDuration(500)
            .start()
    }

    private fun exibirMensagemDialog(mensagem: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.atencao))
            .setMessage(mensagem)
            .setCancelable(false)
            .setIcon(R.drawable.ic_warning)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun navegarParaFotoCandidato() {
        findNavController().navigate(
            DetalheCandidatoFragmentDirections.actionDetalheCandidatoFragmentToFotoCandidatoFragment()
        )
        // Removing the callback stops this fragment from still intercepting back presses on the
        // next screen.
        callbackBackPressed.remove()
    }

    private fun navegarParaLocalizaCandidato() {
        // Posting defers navigation until the view's message queue runs it. If the view is already
        // gone, nothing navigates.
        view?.post {
            findNavController().navigate(
                DetalheCandidatoFragmentDirections.actionGlobalLocalizaCandidatoFragment()
            )
            callbackBackPressed.remove()
        }
    }

    private fun navegarParaAutenticacao() {
        findNavController().navigate(
            LocalizaCandidatoFragmentDirections.actionGlobalAutenticacaoFragment()
        )
    }
}
