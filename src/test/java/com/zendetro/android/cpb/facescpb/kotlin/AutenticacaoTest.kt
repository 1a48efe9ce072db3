package com.zendetro.android.cpb.facescpb.kotlin

import android.view.View
import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoFragment
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment
import com.zendetro.android.cpb.facescpb.kotlin.stubs.FacesCpbHost
import com.zendetro.android.cpb.facescpb.kotlin.stubs.StubServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun abreNaTelaDeEntradaComMenu() {
        val activity = FacesCpbHost.abrirApp()
        assertTrue(FacesCpbHost.fragmentAtual(activity) is AutenticacaoFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.entrar).visibility)
        assertTrue(activity.findViewById<View>(R.id.entrar).isShown)
    }

    @Test
    fun entrarAbreCustomTabERetornoAutentica() {
        val logado = FacesCpbHost.entrar()
        assertTrue(FacesCpbHost.fragmentAtual(logado) is LocalizaCandidatoFragment)
    }
}
