package com.zendetro.android.cpb.facescpb.kotlin.localiza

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
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentLocalizaCandidatoBinding
import com.zendetro.android.cpb.facescpb.kotlin.enums.TemaEnum
import com.zendetro.android.cpb.facescpb.kotlin.util.EventObserver
import com.zendetro.android.cpb.facescpb.kotlin.util.existePermissaoPendente
import com.zendetro.android.cpb.facescpb.kotlin.util.qrcode.QrCodeAnalyzer
import com.zendetro.android.cpb.facescpb.kotlin.util.solicitarPermissoesPendentes
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint
class LocalizaCandidatoFragment : Hilt_LocalizaCandidatoFragment() {

    /**
     * Assigned by Hilt's members injector, so it must not be private.
     */
    @Inject
    lateinit var qrCodeAnalyzer: QrCodeAnalyzer

    lateinit var viewModel: BiometriaViewModel

    private lateinit var viewDataBinding: FragmentLocalizaCandidatoBinding

    /**
     * Frames are analyzed off the main thread; created with the view and shut down with it.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Null until the provider future completes, so stopping the camera before that does nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Remembers the last QR code whose content was rejected, so the same code seen in the next
     * frames does not open the error dialog again while the search goes on.
     */
    private var qrCodeInvalido: String? = null

    /**
     * Enabled from construction, so back on this screen asks to log out instead of returning to
     * the sign-in screen with the session still open.
     */
    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            confirmaSairAppDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This reads the viewModel assigned in onCreate, which runs first.
        viewDataBinding = FragmentLocalizaCandidatoBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            localizaCandidatoFragment = this@LocalizaCandidatoFragment
            viewModel = this@LocalizaCandidatoFragment.viewModel
        }

        cameraExecutor = Executors.newSingleThreadExecutor()

        // Registered without a lifecycle owner, so it stays active until remove() is called,
        // either on navigation away or in onDestroy.
        requireActivity().onBackPressedDispatcher.addCallback(callbackBackPressed)
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so this fragment shares one BiometriaViewModel instance with
            // every other fragment of that activity.
            viewModel = ViewModelProvider(it).get(BiometriaViewModel::class.java)
            setHasOptionsMenu(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observarViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                confirmaSairAppDialog()
                true
            }
            R.id.action_switch_themes -> {
                // Keep only the night bits of uiMode and switch to the opposite theme of the one
                // currently shown.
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
        menu.findItem(R.id.usuarioAutenticado)?.let {
            viewModel.atualizarNomeUsuarioMenu(it)
        }

        menu.findItem(R.id.logout)?.setOnMenuItemClickListener {
            confirmaSairAppDialog()
            true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pararCamera()
        cameraExecutor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        callbackBackPressed.remove()
    }

    private fun observarViewModel() {
        // The button only raises this event; the search starts once the camera may be used.
        viewModel.verificaPermissaoCamera.observe(viewLifecycleOwner, EventObserver {
            verificarPermissaoCamera()
        })

        // Plain observer, so a search still running when the view is recreated (theme change)
        // turns the camera on again. False or null ends it.
        viewModel.buscandoQrCode.observe(viewLifecycleOwner) {
            if (it == true) {
                iniciarCamera()
            } else {
                pararCamera()
            }
        }

        // Only a found candidate reacts. Null means no candidate yet, or the data was cleared.
        viewModel.usuarioBiometriaCpb.observe(viewLifecycleOwner) {
            it?.let {
                navegarParaDetalheCandidato()
            }
        }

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

        // Set by the device date/time check the view model runs when it is created.
        viewModel.mensagemErroValidaDataHora.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                exibirMensagemDialog(mensagem = it)
            }
        })

        viewModel.tema.observe(viewLifecycleOwner) {
            it?.let {
                // An empty value changes nothing. Any non-empty value other than Claro selects
                // night mode.
                if (it.isNotEmpty()) {
                    if (it == TemaEnum.Claro.tema) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                }
            }
        }

        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            navegarParaAutenticacao()
        })
    }

    private fun verificarPermissaoCamera() {
        activity?.let {
            // A pending permission is requested and the search waits for the next tap on the
            // button, after the user has answered.
            if (it.existePermissaoPendente()) {
                it.solicitarPermissoesPendentes()
                view?.let { view ->
                    Snackbar.make(view, R.string.ative_permissoes_app, Snackbar.LENGTH_SHORT).show()
                }
            } else {
                viewModel.localizarQrCode()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun iniciarCamera() {
        qrCodeInvalido = null

        // Setting the callback also re-arms the analyzer after a QR code accepted earlier.
        qrCodeAnalyzer.setCallbackQrCodeEncontrado { barcodes ->
            qrCodeEncontrado(barcodes.first().rawValue)
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The view may be gone, or the search ended, by the time the provider is ready.
            if (view == null || viewModel.buscandoQrCode.value != true) {
                return@addListener
            }

            val provider = cameraProviderFuture.get()
            cameraProvider = provider

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewDataBinding.cameraPreview.surfaceProvider)

            // Only the latest frame is kept, so a slow decode drops frames instead of queueing
            // them.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(cameraExecutor, qrCodeAnalyzer)

            try {
                provider.unbindAll()
                provider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                viewModel.reinicarObservaveisQrCode()
                exibirMensagemDialog(getString(R.string.erro_montar_camera))
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun pararCamera() {
        cameraProvider?.unbindAll()
    }

    /**
     * Returns true to end the search: the data was read and the candidate is looked up at the CPB.
     * Invalid data returns false, so scanning goes on; lerQrCode has already raised the error.
     */
    private fun qrCodeEncontrado(qrCodeJson: String?): Boolean {
        if (qrCodeJson == null || qrCodeJson == qrCodeInvalido) {
            return false
        }

        val dadosQrCode = viewModel.lerQrCode(qrCodeJson)
        if (dadosQrCode == null) {
            qrCodeInvalido = qrCodeJson
            return false
        }

        // Ending the search hides the preview and, through the buscandoQrCode observer, stops the
        // camera.
        viewModel.reinicarObservaveisQrCode()
        viewModel.incluirBiometria(dadosQrCode)
        return true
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
                viewModel.sairApp()
            }
            .show()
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

    private fun navegarParaDetalheCandidato() {
        findNavController().navigate(
            LocalizaCandidatoFragmentDirections.actionLocalizaCandidatoFragmentToDetalheCandidatoFragment()
        )
        // Stop intercepting back once this screen is left.
        callbackBackPressed.remove()
    }

    private fun navegarParaAutenticacao() {
        findNavController().navigate(
            LocalizaCandidatoFragmentDirections.actionGlobalAutenticacaoFragment()
        )
        callbackBackPressed.remove()
    }
}
