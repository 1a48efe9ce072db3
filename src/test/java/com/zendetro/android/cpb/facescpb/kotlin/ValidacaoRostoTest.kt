/*
 * Checks what validarRosto returns for faces on a 400x600 frame. Zero or two faces give an error
 * result whose second value is true. A single good face gives (null, false), and each fault gives
 * its own warning with false. Faces start from a centred, upright default with open eyes, and each
 * test changes one property. The last test fixes the order in which the faults are checked.
 */
package com.zendetro.android.cpb.facescpb.kotlin

import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import com.zendetro.android.cpb.facescpb.kotlin.foto.ResultadoValidacaoRosto
import com.zendetro.android.cpb.facescpb.kotlin.foto.validarRosto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidacaoRostoTest {

    /** A 400x600 image; the default face is centred, upright, with open eyes. */
    private fun rosto(
        caixa: Rect = Rect(150, 200, 250, 400),
        x: Float = 0F,
        y: Float = 0F,
        olhoEsquerdo: Float? = 0.9F,
        olhoDireito: Float? = 0.9F
    ) = Face(caixa, x, y, 0F, olhoEsquerdo, olhoDireito)

    /**
     * Width 400 and height 600 match rosto()'s default box, so that box is centred at (200, 300).
     */
    private fun validar(vararg faces: Face) = validarRosto(faces.toList(), 400, 600)

    private fun aviso(resId: Int) = ResultadoValidacaoRosto(resId, false)

    @Test
    fun nenhumOuDoisRostosSaoRecusados() {
        assertEquals(ResultadoValidacaoRosto(R.string.erro_foto_nenhum_rosto_encontrado, true), validar())
        assertEquals(ResultadoValidacaoRosto(R.string.erro_foto_mais_de_um_rosto, true), validar(rosto(), rosto()))
    }

    @Test
    fun rostoCentralizadoDeFrenteComOlhosAbertosNaoTemAviso() {
        assertEquals(ResultadoValidacaoRosto(null, false), validar(rosto()))
        // Unknown (null) eye probabilities raise no warning.
        assertEquals(ResultadoValidacaoRosto(null, false), validar(rosto(olhoEsquerdo = null, olhoDireito = null)))
    }

    @Test
    fun rostoForaDoCentro() {
        // The box centre (50, 300) lies 150 px left of the image centre.
        assertEquals(aviso(R.string.aviso_foto_rosto_nao_centralizado), validar(rosto(Rect(0, 200, 100, 400))))
        // The box centre (200, 525) lies 225 px below the image centre.
        assertEquals(aviso(R.string.aviso_foto_rosto_nao_centralizado), validar(rosto(Rect(150, 450, 250, 600))))
    }

    @Test
    fun rostoViradoParaCimaOuParaBaixo() {
        // A positive X angle warns "para cima" and a negative one warns "para baixo".
        assertEquals(aviso(R.string.aviso_foto_rosto_virado_para_cima), validar(rosto(x = 20F)))
        assertEquals(aviso(R.string.aviso_foto_rosto_virado_para_baixo), validar(rosto(x = -20F)))
    }

    @Test
    fun rostoViradoParaDireitaOuEsquerda() {
        // A positive Y angle warns "para direita" and a negative one warns "para esquerda".
        assertEquals(aviso(R.string.aviso_foto_rosto_virado_para_direita), validar(rosto(y = 20F)))
        assertEquals(aviso(R.string.aviso_foto_rosto_virado_para_esquerda), validar(rosto(y = -20F)))
    }

    @Test
    fun olhoEsquerdoOuDireitoFechado() {
        assertEquals(aviso(R.string.aviso_foto_olho_esquerdo_fechado), validar(rosto(olhoEsquerdo = 0.1F)))
        assertEquals(aviso(R.string.aviso_foto_olho_direito_fechado), validar(rosto(olhoDireito = 0.1F)))
    }

    @Test
    fun primeiroAvisoPrevalece() {
        // Centring is checked first: every other fault here is outranked by the off-centre box.
        val tudoErrado = rosto(Rect(0, 0, 100, 100), x = 20F, y = 20F, olhoEsquerdo = 0F, olhoDireito = 0F)
        assertEquals(aviso(R.string.aviso_foto_rosto_nao_centralizado), validar(tudoErrado))
        // The X angle outranks the Y angle and a closed eye.
        assertEquals(aviso(R.string.aviso_foto_rosto_virado_para_cima), validar(rosto(x = 20F, y = 20F, olhoEsquerdo = 0F)))
        // The left eye is checked before the right.
        assertEquals(aviso(R.string.aviso_foto_olho_esquerdo_fechado), validar(rosto(olhoEsquerdo = 0F, olhoDireito = 0F)))
    }
}
