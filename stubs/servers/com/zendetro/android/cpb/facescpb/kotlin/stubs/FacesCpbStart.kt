// The start (the host here is Robolectric): starts the SOE Auth and CPB servers on their ports
// (8480, 8490, as in ambientes.properties) and opens FacesCpbActivity as a user opening the app;
// then prints the screen's texts and leaves target/facescpb-start.png. Run by the README's start
// command; its name keeps it out of the test run.
package com.zendetro.android.cpb.facescpb.kotlin.stubs

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacesCpbStart {

    @Test
    fun abrirApp() {
        val servidores = StubServers.start(StubServers.PORTA_SOE_AUTH, StubServers.PORTA_CPB)
        try {
            FacesCpbHost.apontarServidores(servidores)
            FacesCpbHost.prepararAparelho()
            val activity = FacesCpbHost.abrirApp()
            FacesCpbHost.aguardar(1000)
            val tela = File("target/facescpb-start.png")
            FacesCpbHost.capturarTela(activity, tela)
            println("== FacesCpb: textos da tela")
            FacesCpbHost.textos(activity.window.decorView).forEach { println(it) }
            println("== tela: ${tela.absolutePath}")
        } finally {
            servidores.stop()
        }
    }
}
