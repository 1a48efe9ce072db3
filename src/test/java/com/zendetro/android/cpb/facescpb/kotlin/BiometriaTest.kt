/*
 * Drives the biometric flow under Robolectric with stub servers started fresh for each test. Every
 * scenario signs in, reads the candidate's QR code and reaches the photo screen through
 * irParaTelaFoto. The camera's frames are chosen by setting the FRAMES system property to an image
 * file before each capture. The tests then check the face-analysis screen, the OK and
 * not-recognised results, the three-attempt limit, and the release, cancel and logout paths. Each
 * click waits for its view to show and then lets the app settle, so every step starts from a
 * stable screen.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zendetro.android.cpb.facescpb.kotlin.app.FacesCpbActivity
import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoFragment
import com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment
import com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseFragment
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost.esperar
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost.fragmentAtual
import com.zendetro.android.cpb.facescpb.kotlin.stubs.StubServers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BiometriaTest {

    private lateinit var servidores: StubServers
    /**
     * A path relative to the working directory the tests run in.
     */
    private val dados = File("stubs/data")
    /**
     * The candidate's own photo, which yields an OK result when compared.
     */
    private val fotoCandidato = File(dados, "candidato-foto.jpg").absolutePath
    /**
     * A photo of someone else, which yields a not-recognised result.
     */
    private val outraFoto = File(dados, "outra-foto.jpg").absolutePath

    @Before
    fun iniciar() {
        servidores = StubServers.startOnFreePorts()
        FacesCpbHost.apontarServidores(servidores)
        FacesCpbHost.prepararAparelho()
    }

    @After
    fun parar() {
        // System properties are process-wide, so the frame source is cleared before the next test.
        System.clearProperty(FRAMES)
        servidores.stop()
    }

    @Test
    fun fotoComRostoVaiParaAnaliseEFotoSemRostoMostraMensagem() {
        val activity = irParaTelaFoto()
        tirarFoto(activity, fotoCandidato)
        val rosto = fragmentAtual(activity)!!.requireView()
        // The analysis screen shows the captured photo in some ImageView.
        assertTrue(imagens(rosto).any { it.drawable != null })

        clicar(activity, R.id.novaFoto)
        esperar { fragmentAtual(activity) is FotoCandidatoFragment }
        // A plain white image has no face, so the next capture must show the no-face message.
        System.setProperty(FRAMES, imagemEmBranco())
        FacesCpbHost.aguardar()
        clicar(activity, R.id.tirarFoto)
        esperar { mensagemDialogo() == activity.getString(R.string.erro_foto_nenhum_rosto_encontrado) }
        FacesCpbHost.aguardar()
        // After that message the app stays on the photo screen.
        assertTrue(fragmentAtual(activity) is FotoCandidatoFragment)
    }

    @Test
    fun fotoDoCandidatoDaResultadoOk() {
        val activity = irParaTelaFoto()
        comparar(activity, fotoCandidato)
        assertEquals(activity.getString(R.string.candidato_localizado), texto(activity, R.id.titulo))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.liberar).visibility)
        assertTrue(activity.findViewById<View>(R.id.cancelarBiometria).visibility != View.VISIBLE)
    }

    @Test
    fun nokComNovaFotoAteEsgotarELiberarEmAnalise() {
        val activity = irParaTelaFoto()
        comparar(activity, outraFoto)
        assertEquals(activity.getString(R.string.candidato_nao_reconhecido), texto(activity, R.id.titulo))
        // The first failed comparison counts as attempt 1 of 3.
        assertEquals(activity.getString(R.string.tentativa_biometria, "1", "3"), texto(activity, R.id.subtitulo))
        assertTrue(activity.findViewById<View>(R.id.liberar).visibility != View.VISIBLE)

        // Attempts 2 and 3 each start from a new photo. The photo screen shows the attempt number
        // before the capture.
        for (tentativa in 2..3) {
            clicar(activity, R.id.novaFoto)
            esperar { fragmentAtual(activity) is FotoCandidatoFragment }
            assertEquals(activity.getString(R.string.tentativa_biometria, "$tentativa", "3"), texto(activity, R.id.tentativas))
            comparar(activity, outraFoto)
        }
        // After the third failure the attempts are exhausted. Release becomes available and
        // cancelling is no longer offered.
        assertEquals("Tentativas Esgotadas", texto(activity, R.id.titulo))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.liberar).visibility)
        assertTrue(activity.findViewById<View>(R.id.cancelarBiometria).visibility != View.VISIBLE)

        // Releasing after exhausted attempts first shows a warning that must be confirmed before
        // going back to QR reading.
        clicar(activity, R.id.liberar)
        esperar { mensagemDialogo() == activity.getString(R.string.aviso_resultado_prova_apos_avaliacao_detran) }
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { fragmentAtual(activity) is LocalizaCandidatoFragment }
    }

    @Test
    fun liberarAposOkVoltaParaLeituraDoQrCode() {
        val activity = irParaTelaFoto()
        comparar(activity, fotoCandidato)
        clicar(activity, R.id.liberar)
        esperar { fragmentAtual(activity) is LocalizaCandidatoFragment }
    }

    @Test
    fun cancelarNoResultadoVoltaParaLeituraDoQrCode() {
        val activity = irParaTelaFoto()
        comparar(activity, outraFoto)
        clicar(activity, R.id.cancelarBiometria)
        esperar { mensagemDialogo() == activity.getString(R.string.confirma_cancelar_biometria) }
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { fragmentAtual(activity) is LocalizaCandidatoFragment }
    }

    @Test
    fun sairAposNokAbaixoDoMinimoEBloqueadoEAposCancelarSai() {
        val activity = irParaTelaFoto()
        comparar(activity, outraFoto)
        FacesCpbHost.escolherNoMenu(activity, R.id.logout)
        esperar { mensagemDialogo() == activity.getString(R.string.confirma_sair_app) }
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { mensagemDialogo() == activity.getString(R.string.erro_pendente_quantidade_minima_tentativa) }
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FacesCpbHost.aguardar()
        assertTrue(fragmentAtual(activity) is ResultadoBiometriaFragment)
        assertTrue(FacesCpbHost.tokenGuardado().isNotEmpty())

        // Cancelling the biometry ends the pending attempt. After that, logout goes through and
        // clears the token.
        clicar(activity, R.id.cancelarBiometria)
        esperar { mensagemDialogo() == activity.getString(R.string.confirma_cancelar_biometria) }
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { fragmentAtual(activity) is LocalizaCandidatoFragment }
        FacesCpbHost.escolherNoMenu(activity, R.id.logout)
        esperar { mensagemDialogo() == activity.getString(R.string.confirma_sair_app) }
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { fragmentAtual(activity) is AutenticacaoFragment }
        assertEquals("", FacesCpbHost.tokenGuardado())
    }

    /** Signs in, reads the candidate's QR code and opens the camera (photo screen). */
    private fun irParaTelaFoto(): FacesCpbActivity {
        val activity = FacesCpbHost.entrar()
        System.setProperty(FRAMES, File(dados, "qrcode-candidato.png").absolutePath)
        clicar(activity, R.id.lerQrCode)
        esperar { fragmentAtual(activity) is DetalheCandidatoFragment }
        // The blank image keeps the camera from finding a face while the photo screen opens.
        System.setProperty(FRAMES, imagemEmBranco()) // no face: nothing is taken before tirarFoto
        clicar(activity, R.id.abrirCamera)
        esperar { fragmentAtual(activity) is FotoCandidatoFragment }
        return activity
    }

    /**
     * Sets the photo to capture and waits for the analysis screen that the capture opens.
     */
    private fun tirarFoto(activity: FacesCpbActivity, foto: String) {
        System.setProperty(FRAMES, foto)
        FacesCpbHost.aguardar() // lets a frame still in analysis pass
        clicar(activity, R.id.tirarFoto)
        esperar { fragmentAtual(activity) is RostoAnaliseFragment }
    }

    private fun comparar(activity: FacesCpbActivity, foto: String) {
        tirarFoto(activity, foto)
        clicar(activity, R.id.usarFoto)
        // The result fragment appears before its title is filled, so the wait also needs a
        // non-empty title.
        esperar { fragmentAtual(activity) is ResultadoBiometriaFragment && texto(activity, R.id.titulo).isNotEmpty() }
        FacesCpbHost.aguardar()
    }

    private fun clicar(activity: FacesCpbActivity, id: Int) {
        // Waits until the view is on screen, since the next fragment may not be laid out yet.
        esperar { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
        FacesCpbHost.aguardar()
    }

    /**
     * Gives an empty string when the view or its text is missing, so waits can poll without
     * throwing.
     */
    private fun texto(activity: FacesCpbActivity, id: Int) =
        activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * Collects every ImageView in the tree depth-first, with view's own children in order.
     */
    private fun imagens(view: View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { imagens(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogo() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Gives null unless the latest dialog is an AlertDialog that is showing, so an esperar using
     * it keeps polling until the wanted message appears.
     */
    private fun mensagemDialogo(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Writes a 480 by 640 all-white PNG to a temporary file deleted at JVM exit. A new file is
     * made on each call.
     */
    private fun imagemEmBranco(): String {
        val arquivo = File.createTempFile("branco", ".png").apply { deleteOnExit() }
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        arquivo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return arquivo.absolutePath
    }

    private companion object {
        /**
         * Key of the system property these tests set to choose the camera's frames.
         */
        const val FRAMES = "facescpb.camera.frames"
    }
}
