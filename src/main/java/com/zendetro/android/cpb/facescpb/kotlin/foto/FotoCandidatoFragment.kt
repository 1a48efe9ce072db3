/*
 * Shows the front camera preview and passes each frame to the injected CameraAnalyzer, which asks
 * validarFacesEncontradas whether the faces it found are acceptable and then hands faceEncontrada
 * a bitmap. The first accepted frame after the user asks for the photo becomes a base64 photo in
 * the activity-scoped BiometriaViewModel, together with any warning saved in resIdAvisoRosto, and
 * the screen moves on to the analysis fragment. onCreate must assign viewModel before onCreateView
 * binds it. onViewCreated observes the view model and starts the camera, and onDestroyView unbinds
 * the camera and shuts down the executor. Back, home and logout go through confirmation dialogs
 * whose answers come back as view model events.
 */
package com.zendetro.android.cpb.facescpb.kotlin.foto

import android.content.res.Configuration
import android.graphics.Bitmap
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
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentFotoCandidatoBinding
import com.zendetro.android.cpb.facescpb.kotlin.enums.TemaEnum
import com.zendetro.android.cpb.facescpb.kotlin.util.EventObserver
import com.zendetro.android.cpb.facescpb.kotlin.util.camera.CameraAnalyzer
import com.zendetro.android.cpb.facescpb.kotlin.util.camera.base64
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint
class FotoCandidatoFragment : Hilt_FotoCandidatoFragment() {

    /**
     * Assigned by Hilt's members injector, so it must not be private.
     */
    @Inject
    lateinit var cameraAnalyzer: CameraAnalyzer

    /**
     * Fetched from the activity's ViewModelProvider in onCreate; reading it before then throws,
     * because it is lateinit.
     */
    lateinit var viewModel: BiometriaViewModel

    private lateinit var viewDataBinding: FragmentFotoCandidatoBinding

    /**
     * Frames are analyzed off the main thread; created with the view and shut down with it.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Null until the provider future completes, so stopping the camera before that does nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Warning of the last accepted frame, read when that frame becomes the photo.
     */
    private var resIdAvisoRosto: Int? = null

    /**
     * Registered in onCreateView with no lifecycle owner, so it stays active until remove() is
     * called. Each navigation method calls remove() so the next screen's back press is not
     * intercepted, and onDestroy does the same when the fragment leaves without navigating.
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
        // This reads the viewModel assigned in onCreate, which runs first.
        viewDataBinding = FragmentFotoCandidatoBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            fotoCandidatoFragment = this@FotoCandidatoFragment
            viewModel = this@FotoCandidatoFragment.viewModel
        }

        // A new executor is created with every view because onDestroyView shuts the previous one
        // down, and a shut-down executor accepts no more tasks.
        cameraExecutor = Executors.newSingleThreadExecutor()

        requireActivity().onBackPressedDispatcher.addCallback(callbackBackPressed)
        return viewDataBinding.root
    }

    /**
     * setHasOptionsMenu makes the framework call onCreateOptionsMenu and onOptionsItemSelected for
     * this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProvider(it).get(BiometriaViewModel::class.java)
            setHasOptionsMenu(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observarViewModel()
        // Runs each time the view is created, including after a theme change recreates it, so the
        // camera is bound again for the new view.
        iniciarCamera()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                confirmaCancelamentoBiometriaDialog()
                true
            }
            // The mask keeps only the night bits: if the UI is in night mode now, the light theme
            // is requested, otherwise the dark one. The change reaches AppCompatDelegate through
            // the tema observer.
            R.id.action_switch_themes -> {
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
        // Either item may be missing from the menu; the safe calls then skip it.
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
        // The camera is unbound before the executor is shut down, so the analyzer stops receiving
        // frames first.
        pararCamera()
        cameraExecutor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        callbackBackPressed.remove()
    }

    private fun observarViewModel() {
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

        // Only a non-null result reacts: the biometry data is cleared first, then the search
        // screen is opened.
        viewModel.resultadoCancelaBiometriaCpb.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.limparDadosBiometria()
                navegarParaLocalizaCandidato()
            }
        }

        // An empty value changes nothing; any non-empty value other than the light theme selects
        // night mode.
        viewModel.tema.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    if (it == TemaEnum.Claro.tema) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                }
            }
        }

        // Navigation happens whatever the event carries.
        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            navegarParaAutenticacao()
        })
    }

    @Suppress("TooGenericExceptionCaught")
    private fun iniciarCamera() {
        // Both callbacks are set before the camera is bound, so the first analyzed frame already
        // uses them.
        cameraAnalyzer.setValidacaoFacesEncontradas { faces, image ->
            validarFacesEncontradas(faces, image)
        }
        cameraAnalyzer.setCallbackFaceEncontrada { bitmap ->
            faceEncontrada(bitmap)
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so it can touch views and show dialogs.
        cameraProviderFuture.addListener({
            // The view may be gone by the time the provider is ready.
            if (view == null) {
                return@addListener
            }

            // The listener runs only after the future has completed, so get() returns at once.
            val provider = cameraProviderFuture.get()
            cameraProvider = provider

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewDataBinding.cameraPreview.surfaceProvider)

            // Only the latest frame is kept, so a slow face detection drops frames instead of
            // queueing them.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(cameraExecutor, cameraAnalyzer)

            try {
                // unbindAll removes use cases left from an earlier binding before the new preview
                // and analysis are bound.
                provider.unbindAll()
                // Bound to the view's lifecycle, so the camera also stops when the view is
                // destroyed.
                provider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.DEFAULT_FRONT_CAMERA,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                // A failed binding only shows a dialog; the camera is not retried until the view
                // is created again.
                exibirMensagemDialog(getString(R.string.erro_montar_camera))
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun pararCamera() {
        cameraProvider?.unbindAll()
    }

    /**
     * Runs on every analyzed frame. A refused frame never becomes the photo; if the photo was
     * asked for, the request is dropped and the reason shown, so the user can try again. An
     * accepted frame keeps its warning for faceEncontrada.
     */
    private fun validarFacesEncontradas(faces: List<Face>, image: InputImage): Boolean {
        // Example: a frame 480 wide with the face centred at x = 360 is off by |360 - 240| = 120 >
        // 480 * 0.2 = 96, so the result is the not-centred warning with recusada false, and the
        // frame can still become the photo.
        val resultado = validarRosto(faces, image.width, image.height)

        if (resultado.recusada) {
            // Refusals are silent until the photo is requested; then fotoInvalida drops the
            // request, so the dialog opens once rather than on every frame.
            if (viewModel.tirarFoto.value == true && isAdded) {
                viewModel.fotoInvalida()
                resultado.resIdMensagem?.let {
                    exibirMensagemDialog(getString(it))
                }
            }
            return false
        }

        // Stored even when null, so the warning of an earlier frame never goes along with a later
        // photo.
        resIdAvisoRosto = resultado.resIdMensagem
        return true
    }

    /**
     * Runs for every accepted frame; only the first one after the tirarFoto button becomes the
     * photo.
     */
    private fun faceEncontrada(bitmap: Bitmap) {
        // isAdded guards getString and navigation when the callback arrives after the fragment has
        // been detached.
        if (viewModel.tirarFoto.value != true || !isAdded) {
            return
        }

        // limparFotoCamera also clears the message of an earlier photo, so a photo without
        // warnings carries none to the analysis screen.
        viewModel.limparFotoCamera()
        resIdAvisoRosto?.let {
            viewModel.atualizarMensagemErroValidacaoImagemCapturada(getString(it))
        }
        // The photo is stored before the tirarFoto observables are reset; after the reset, later
        // frames stop at the first check above.
        viewModel.atualizarFotoCamera(bitmap.base64())
        viewModel.reinicarObservaveisTirarFoto()

        // The camera is stopped before navigating, so no further frames reach the callbacks during
        // the transition.
        pararCamera()
        navegarParaRostoAnalise()
    }

    /**
     * Used for back and home. Confirming calls cancelarBiometria, and its result reaches the
     * resultadoCancelaBiometriaCpb observer, which clears the data and returns to the search
     * screen.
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
                // sairApp leads to the logout event, whose observer opens the sign-in screen.
                viewModel.sairApp()
            }
            .show()
    }

    /**
     * Not cancelable, so only the OK button closes the message.
     */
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

    private fun navegarParaRostoAnalise() {
        findNavController().navigate(
            FotoCandidatoFragmentDirections.actionFotoCandidatoFragmentToRostoAnaliseFragment()
        )
        callbackBackPressed.remove()
    }

    private fun navegarParaLocalizaCandidato() {
        // Posting defers navigation until the current observer callback has returned; if the view
        // is already gone, nothing is posted and no navigation happens.
        view?.post {
            findNavController().navigate(
                FotoCandidatoFragmentDirections.actionGlobalLocalizaCandidatoFragment()
            )
            callbackBackPressed.remove()
        }
    }

    private fun navegarParaAutenticacao() {
        findNavController().navigate(
            FotoCandidatoFragmentDirections.actionGlobalAutenticacaoFragment()
        )
        callbackBackPressed.remove()
    }
}
