/*
 * Runs sign-in scenarios under Robolectric against stub SOE Auth and CPB servers that each test
 * starts on free ports. Every test begins in iniciar, which starts the servers, points
 * FacesCpbHost at them and prepares the device. It then drives the app through FacesCpbHost
 * (opening it, signing in, following the Custom Tab, restarting the process) and checks the
 * screens, dialogs, menu and stored token. Server behaviour (token expiry, id-token faults, clock
 * offset) is set on the running servers before the step that uses it.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.zendetro.android.cpb.facescpb.kotlin.app.FacesCpbActivity
import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoFragment
import com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost
import com.zendetro.android.cpb.facescpb.kotlin.stubs.SoeAuthServer.IdTokenMode
import com.zendetro.android.cpb.facescpb.kotlin.stubs.StubServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutenticacaoTest {

    /**
     * Reassigned in every iniciar and stopped in parar, so server state such as expiry or id-token
     * mode does not carry over from one test to the next.
     */
    private lateinit var servidores: StubServers

    @Before
    fun iniciar() {
        servidores = StubServers.startOnFreePorts()
        // Needs the started servers' addresses, so the servers must be up before this call.
        FacesCpbHost.apontarServidores(servidores)
        FacesCpbHost.prepararAparelho()
    }

    /**
     * JUnit runs this even when a test fails, so the ports are always released.
     */
    @After
    fun parar() = servidores.stop()

    private fun menu(activity: FacesCpbActivity): Menu = FacesCpbHost.abrirMenu(activity)

    private fun escolher(activity: FacesCpbActivity, id: Int) = FacesCpbHost.escolherNoMenu(activity, id)

    /**
     * Expects a dialog to exist, since the window of a null dialog would throw. Callers wait for a
     * showing dialog first.
     */
    private fun textosDialogo(): List<String> = FacesCpbHost.textos(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Polls until the latest dialog is showing and one of its texts equals mensagem exactly. This
     * is a whole-element match, unlike the substring checks used where the server's wording is
     * tested.
     */
    private fun esperarDialogo(mensagem: String) =
        FacesCpbHost.esperar { ShadowDialog.getLatestDialog()?.isShowing == true && textosDialogo().contains(mensagem) }

    /**
     * Casts the latest dialog to the AndroidX AlertDialog, so it fails if the last dialog shown
     * was some other kind.
     */
    private fun confirmarDialogo() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Returns the URI of the Custom Tab the click launched. The !! fails the test if that intent
     * carried no data.
     */
    private fun entrar(activity: FacesCpbActivity): Uri {
        activity.findViewById<View>(R.id.entrar).performClick()
        return FacesCpbHost.customTabAberta(activity).data!!
    }

    @Test
    fun abreNaTelaDeEntradaComMenu() {
        val activity = FacesCpbHost.abrirApp()
        assertTrue(FacesCpbHost.fragmentAtual(activity) is AutenticacaoFragment)
        assertTrue(activity.findViewById<View>(R.id.entrar).isShown)
        assertTrue(menu(activity).findItem(R.id.action_ambiente).isVisible)
    }

    @Test
    fun temaAlternaEntreEscuroEClaro() {
        try {
            val activity = FacesCpbHost.abrirApp()
            // Switches to dark mode from the initial light state. The wait that follows passes
            // once the process-wide default night mode is YES.
            escolher(activity, R.id.action_switch_themes)
            FacesCpbHost.esperar { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
            // setDefaultNightMode recreates started activities, so the switch back goes through a
            // freshly opened activity.
            val recriada = FacesCpbHost.abrirApp()
            escolher(recriada, R.id.action_switch_themes)
            FacesCpbHost.esperar { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
        } finally {
            // Night mode is process-wide and outlives the test (the stored theme starts anew with
            // the next test's app process).
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun tokenVencidoErenovadoAntesDaChamadaAoCpb() {
        // With an expiry of 0 the token stored at sign-in is already expired when the QR code is
        // read.
        servidores.soeAuth.setExpiresIn(0)
        val logado = FacesCpbHost.entrar()
        val tokenAnterior = FacesCpbHost.tokenGuardado()
        // New tokens now last an hour, and the CPB server rejects expired access tokens. The
        // detail screen can therefore only open if the app refreshes the token before calling CPB.
        servidores.soeAuth.setExpiresIn(3600)
        servidores.soeAuth.setVerificarExpiracaoAccessToken(true) // the CPB server refuses the old one
        logado.findViewById<View>(R.id.lerQrCode).performClick()
        // The camera's frames come from this image. The property is cleared in finally because
        // System properties outlive the test.
        System.setProperty("facescpb.camera.frames", "stubs/data/qrcode-candidato.png")
        try {
            FacesCpbHost.esperar { FacesCpbHost.fragmentAtual(logado) is DetalheCandidatoFragment }
            // A different stored token shows that a refresh took place.
            assertTrue(FacesCpbHost.tokenGuardado() != tokenAnterior)
        } finally {
            System.clearProperty("facescpb.camera.frames")
        }
    }

    @Test
    fun ambienteEscolhidoDefineServidorDeEntradaEItemMarcado() {
        // A second pair of servers plays the development environment. The app is sent there
        // through the two properties below.
        val desenvolvimento = StubServers.startOnFreePorts()
        System.setProperty("facescpb.desenvolvimento.urlSoeAuth", desenvolvimento.soeAuth.baseUrl())
        System.setProperty("facescpb.desenvolvimento.urlCpb", desenvolvimento.cpb.baseUrl())
        try {
            val activity = FacesCpbHost.abrirApp()
            // Development is chosen first and production second, so the loop also checks that
            // switching back takes effect.
            for ((item, servidor, clientId) in listOf(
                Triple(R.id.action_ambiente_desenvolvimento, desenvolvimento, "facescpb-des"),
                Triple(R.id.action_ambiente_producao, servidores, "facescpb")
            )) {
                escolher(activity, item)
                val url = entrar(activity)
                // The URL is passed as the assertion message so a failure shows where sign-in
                // actually went.
                assertTrue(url.toString(), url.toString().startsWith(servidor.soeAuth.baseUrl() + "connect/authorize?"))
                assertEquals(clientId, url.getQueryParameter("client_id"))
                // Of the two environment items, exactly the chosen one must be checked. For
                // example, after choosing development the filter must yield only
                // action_ambiente_desenvolvimento.
                val escolha = escolher(activity, R.id.action_ambiente)
                assertEquals(listOf(item), listOf(R.id.action_ambiente_producao, R.id.action_ambiente_desenvolvimento)
                    .filter { escolha.findItem(it).isChecked })
            }
        } finally {
            desenvolvimento.stop()
        }
    }

    @Test
    fun entrarAbreCustomTabComPkceOuAvisaSemNavegador() {
        val activity = FacesCpbHost.abrirApp()
        val url = entrar(activity)
        assertEquals("facescpb", url.getQueryParameter("client_id"))
        assertEquals("com.zendetro.facescpb://cb", url.getQueryParameter("redirect_uri"))
        // S256 of a 32-byte verifier: 43 base64url characters, new at each Entrar.
        assertTrue(url.getQueryParameter("code_challenge")!!.matches(Regex("[A-Za-z0-9_-]{43}")))
        assertEquals("S256", url.getQueryParameter("code_challenge_method"))
        // A second click must produce a different challenge, so the verifier is not reused between
        // attempts.
        assertFalse(entrar(activity).getQueryParameter("code_challenge") == url.getQueryParameter("code_challenge"))

        // Once no browser offers Custom Tabs, the click must show the warning dialog instead of
        // launching anything. The null next started activity confirms that nothing was launched.
        FacesCpbHost.removerNavegador()
        activity.findViewById<View>(R.id.entrar).performClick()
        esperarDialogo(activity.getString(R.string.valida_chrome_custom_tabs))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun retornoDoLoginGuardaSessaoEMostraUsuarioNoMenu() {
        val logado = FacesCpbHost.entrar()
        assertTrue(FacesCpbHost.tokenGuardado().isNotEmpty())
        val menu = menu(logado)
        assertTrue(menu.findItem(R.id.action_info_user).isVisible)
        assertEquals("ANA EXAMINADORA", menu.findItem(R.id.usuarioAutenticado).title.toString())
        // The environment choice is hidden once signed in.
        assertFalse(menu.findItem(R.id.action_ambiente).isVisible)
    }

    @Test
    fun retornoDoLoginNumNovoProcessoEntra() {
        val activity = FacesCpbHost.abrirApp()
        activity.findViewById<View>(R.id.entrar).performClick()
        // Follows the Custom Tab and keeps the intent that returns to the app.
        val retorno = FacesCpbHost.navegarCustomTab(activity)
        // The return reaches a new process. The test passes only if what the app needs from before
        // the Custom Tab outlives the process.
        FacesCpbHost.reiniciarProcesso()
        val logado = FacesCpbHost.abrirApp(retorno)
        FacesCpbHost.esperar { FacesCpbHost.fragmentAtual(logado) is LocalizaCandidatoFragment }
        assertTrue(FacesCpbHost.tokenGuardado().isNotEmpty())
    }

    @Test
    fun codigoNaoEmitidoMostraErroDoServidorENaoEntra() {
        entrar(FacesCpbHost.abrirApp())
        // The stub never issued this code, so its token endpoint refuses it. The server's own
        // description must reach the dialog.
        val retorno = FacesCpbHost.abrirApp(Intent(Intent.ACTION_VIEW, Uri.parse("com.zendetro.facescpb://cb?code=naoemitido")))
        FacesCpbHost.esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A substring check, because the dialog text may wrap the server's message in other words.
        assertTrue(textosDialogo().toString(), textosDialogo().any { "Código de autorização inválido ou já utilizado." in it })
        assertTrue(FacesCpbHost.fragmentAtual(retorno) is AutenticacaoFragment)
    }

    @Test
    fun idTokenRecusadoMostraAMensagemDeCadaVerificacao() {
        // Each id-token fault must end sign-in with its own message. The mode is changed on the
        // same running server before each new attempt.
        for ((modo, mensagem) in listOf(
            IdTokenMode.BAD_SIGNATURE to R.string.erro_assinatura_invalida,
            IdTokenMode.WRONG_ISSUER to R.string.erro_emissor_invalido,
            IdTokenMode.WRONG_AUDIENCE to R.string.erro_audiencia_invalido,
            IdTokenMode.NO_NAME to R.string.erro_usuario_sem_nome
        )) {
            servidores.soeAuth.idTokenMode = modo
            val activity = FacesCpbHost.abrirApp()
            activity.findViewById<View>(R.id.entrar).performClick()
            val retorno = FacesCpbHost.abrirApp(FacesCpbHost.navegarCustomTab(activity))
            esperarDialogo(activity.getString(mensagem))
            // After a refused id token the app stays on the sign-in screen.
            assertTrue(FacesCpbHost.fragmentAtual(retorno) is AutenticacaoFragment)
        }
    }

    @Test
    fun sairConfirmadoLimpaSessaoEVoltaParaEntrada() {
        val logado = FacesCpbHost.entrar()
        escolher(logado, R.id.logout)
        esperarDialogo(logado.getString(R.string.confirma_sair_app))
        confirmarDialogo()
        FacesCpbHost.esperar { FacesCpbHost.fragmentAtual(logado) is AutenticacaoFragment }
        // Logging out leaves an empty string as the stored token.
        assertEquals("", FacesCpbHost.tokenGuardado())
    }

    @Test
    fun relogioDoServidorDivergenteMostraMensagemDoServidor() {
        // A 45-minute shift of the CPB server's clock makes its date/time check fail right after
        // sign-in. The dialog shows the server's message, which starts with the text below.
        servidores.cpb.setDeslocamentoRelogioMinutos(45)
        FacesCpbHost.entrar()
        FacesCpbHost.esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(textosDialogo().toString(), textosDialogo().any { it.startsWith("Data/hora do dispositivo divergente") })
    }
}
