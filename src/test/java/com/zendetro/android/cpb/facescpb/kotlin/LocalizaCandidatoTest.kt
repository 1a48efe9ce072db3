/*
 * Checks the QR-code reading screen under Robolectric against stub servers started for each test.
 * lerQrCode signs in, sets the FRAMES system property to a QR image and starts reading. Each test
 * then waits for the detail screen or an error dialog. The images are either a stored candidate QR
 * code or ones generated with ZXing from given text. The after step clears the property and stops
 * the servers.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zendetro.android.cpb.facescpb.kotlin.app.FacesCpbActivity
import com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost
import com.zendetro.android.cpb.facescpb.kotlin.stubs.StubServers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocalizaCandidatoTest {

    private lateinit var servidores: StubServers

    @Before
    fun iniciar() {
        servidores = StubServers.startOnFreePorts()
        FacesCpbHost.apontarServidores(servidores)
        FacesCpbHost.prepararAparelho()
    }

    @After
    fun parar() {
        System.clearProperty(FRAMES)
        servidores.stop()
    }

    @Test
    fun qrCodeDoCandidatoAbreDetalheComNomeRenachECfc() {
        val activity = lerQrCode(File("stubs/data/qrcode-candidato.png"))
        FacesCpbHost.esperar { FacesCpbHost.fragmentAtual(activity) is DetalheCandidatoFragment }
        FacesCpbHost.aguardar()
        val textos = FacesCpbHost.textos(activity.window.decorView)
        // The detail screen must show the name, RENACH and CFC that the server returns for the
        // stored QR code.
        assertTrue(textos.toString(), textos.containsAll(listOf("MARIA DA SILVA", "SP123456789", "CFC 101")))
    }

    @Test
    fun qrCodeSemJsonMostraErroEContinuaBuscando() {
        // Text that is not JSON must fail in the app itself, before any candidate lookup.
        val activity = lerQrCode(qrCodePng("nao e json"))
        val dialogo = esperarDialogo()
        assertTrue(textosDialogo(dialogo).contains(activity.getString(R.string.erro_obter_dados_qrcode)))
        val fragment = FacesCpbHost.fragmentAtual(activity) as LocalizaCandidatoFragment
        // After the error the screen keeps searching, with the camera preview still visible.
        assertEquals(true, fragment.viewModel.buscandoQrCode.value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cameraPreview).visibility)
    }

    @Test
    fun candidatoDesconhecidoMostraMensagemDoServidor() {
        // Valid JSON for a RENACH the server does not know. The dialog must show the server's own
        // message.
        val json = """{"renach":"SP000000000","cpf":"00000000000","objeto":"1001","evento":"2001"}"""
        val activity = lerQrCode(qrCodePng(json))
        val dialogo = esperarDialogo()
        assertTrue(textosDialogo(dialogo).contains("Candidato não encontrado."))
        assertTrue(FacesCpbHost.fragmentAtual(activity) is LocalizaCandidatoFragment)
    }

    @Test
    fun cancelarNoDetalheVoltaParaLeituraDoQrCode() {
        val activity = lerQrCode(File("stubs/data/qrcode-candidato.png"))
        FacesCpbHost.esperar { FacesCpbHost.fragmentAtual(activity) is DetalheCandidatoFragment }
        // Cleared before cancelling, so that back on the reading screen there is no candidate
        // frame to read again.
        System.clearProperty(FRAMES)
        activity.findViewById<View>(R.id.cancelarBiometria).performClick()
        FacesCpbHost.aguardar()
        val confirmacao = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(textosDialogo(confirmacao).contains(activity.getString(R.string.confirma_cancelar_biometria)))
        confirmacao.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FacesCpbHost.esperar { FacesCpbHost.fragmentAtual(activity) is LocalizaCandidatoFragment }
    }

    /**
     * Returns right after starting the reading, without waiting. Each caller waits for the outcome
     * it expects.
     */
    private fun lerQrCode(imagem: File): FacesCpbActivity {
        val activity = FacesCpbHost.entrar()
        System.setProperty(FRAMES, imagem.absolutePath)
        activity.findViewById<View>(R.id.lerQrCode).performClick()
        return activity
    }

    private fun esperarDialogo(): AlertDialog {
        // Waits until some dialog is showing, then returns it as an AlertDialog. The cast fails if
        // it is another kind.
        FacesCpbHost.esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun textosDialogo(dialogo: AlertDialog) = FacesCpbHost.textos(dialogo.window!!.decorView)

    /** A PNG holding [conteudo] as a QR code, with a white margin. */
    private fun qrCodePng(conteudo: String): File {
        // Encodes into a 400 by 400 bit matrix. QRCodeWriter scales the symbol and adds the white
        // quiet zone.
        val matriz = QRCodeWriter().encode(conteudo, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(matriz.width, matriz.height, Bitmap.Config.ARGB_8888)
        // A set bit in the matrix becomes a black pixel and a clear bit a white one.
        for (x in 0 until matriz.width) for (y in 0 until matriz.height) {
            bitmap.setPixel(x, y, if (matriz[x, y]) Color.BLACK else Color.WHITE)
        }
        // The temporary file is deleted at JVM exit.
        val arquivo = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        arquivo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return arquivo
    }

    private companion object {
        const val FRAMES = "facescpb.camera.frames"
    }
}
