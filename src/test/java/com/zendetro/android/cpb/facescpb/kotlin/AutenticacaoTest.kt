package com.zendetro.android.cpb.facescpb.kotlin

import android.content.DialogInterface
import android.content.Intent
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.zendetro.android.cpb.facescpb.kotlin.app.FacesCpbActivity
import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoFragment
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.source.DefaultFacesCpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.local.FacesCpbPreferenceDataSource
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost
import com.zendetro.android.cpb.facescpb.kotlin.stubs.StubServers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutenticacaoTest {

    private lateinit var servidores: StubServers

    @Before
    fun iniciar() {
        servidores = StubServers.startOnFreePorts()
        FacesCpbHost.apontarServidores(servidores)
        FacesCpbHost.prepararAparelho()
    }

    @After
    fun parar() = servidores.stop()

    private fun menu(activity: FacesCpbActivity): Menu = FacesCpbHost.abrirMenu(activity)

    private fun escolher(activity: FacesCpbActivity, id: Int) = FacesCpbHost.escolherNoMenu(activity, id)

    private fun textosDialogo(): List<String> = FacesCpbHost.textos(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun sessao(): String = runBlocking {
        (FacesCpbPreferenceDataSource(RuntimeEnvironment.getApplication()).token.first() as ResultWrapper.Success).value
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
            escolher(activity, R.id.action_switch_themes)
            FacesCpbHost.esperar { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
            val recriada = FacesCpbHost.abrirApp()
            escolher(recriada, R.id.action_switch_themes)
            FacesCpbHost.esperar { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
        } finally {
            // The stored theme outlives the test: a null one is stored as "", which changes nothing.
            runBlocking { DefaultFacesCpbRepository(FacesCpbPreferenceDataSource(RuntimeEnvironment.getApplication())).setTema(null) }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun tokenVencidoErenovadoAntesDaChamadaAoCpb() {
        servidores.soeAuth.setExpiresIn(0)
        val logado = FacesCpbHost.entrar()
        val tokenAnterior = sessao()
        logado.findViewById<View>(R.id.lerQrCode).performClick()
        System.setProperty("facescpb.camera.frames", "stubs/data/qrcode-candidato.png")
        try {
            FacesCpbHost.esperar { sessao() != tokenAnterior }
        } finally {
            System.clearProperty("facescpb.camera.frames")
        }
    }

}
