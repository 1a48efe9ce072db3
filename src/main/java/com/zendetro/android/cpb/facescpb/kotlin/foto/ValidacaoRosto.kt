package com.zendetro.android.cpb.facescpb.kotlin.foto

import com.google.mlkit.vision.face.Face
import com.zendetro.android.cpb.facescpb.kotlin.R
import kotlin.math.abs

/**
 * Largest distance, as a fraction of the image width or height, between the centre of the face
 * and the centre of the image for the face to count as centred.
 */
private const val DESVIO_MAXIMO_CENTRO = 0.2F

/**
 * Largest head rotation, in degrees, up/down (Euler X) or sideways (Euler Y).
 */
private const val ANGULO_MAXIMO_ROSTO = 12F

/**
 * Below this probability an eye counts as closed. A null probability is unknown and warns nothing.
 */
private const val PROBABILIDADE_MINIMA_OLHO_ABERTO = 0.4F

/**
 * Outcome of the face check on one frame. resIdMensagem is the string resource of the refusal or
 * of the first warning that applies, or null when the face passes every check. A refused frame
 * cannot become the photo; a frame with a warning can, and the warning goes along with it.
 */
data class ResultadoValidacaoRosto(val resIdMensagem: Int?, val recusada: Boolean)

/**
 * No face or more than one face refuses the frame. With exactly one face the checks run in this
 * order and the first that applies is the warning: not centred, turned up/down, turned
 * left/right, left eye closed, right eye closed.
 */
fun validarRosto(faces: List<Face>, largura: Int, altura: Int): ResultadoValidacaoRosto {
    if (faces.isEmpty()) {
        return ResultadoValidacaoRosto(R.string.erro_foto_nenhum_rosto_encontrado, true)
    }

    if (faces.size > 1) {
        return ResultadoValidacaoRosto(R.string.erro_foto_mais_de_um_rosto, true)
    }

    val rosto = faces[0]
    val caixaRosto = rosto.boundingBox

    val aviso = when {
        abs(caixaRosto.exactCenterX() - largura / 2F) > largura * DESVIO_MAXIMO_CENTRO ||
            abs(caixaRosto.exactCenterY() - altura / 2F) > altura * DESVIO_MAXIMO_CENTRO ->
            R.string.aviso_foto_rosto_nao_centralizado
        // ML Kit: a positive Euler X means the face looks up.
        rosto.headEulerAngleX > ANGULO_MAXIMO_ROSTO -> R.string.aviso_foto_rosto_virado_para_cima
        rosto.headEulerAngleX < -ANGULO_MAXIMO_ROSTO -> R.string.aviso_foto_rosto_virado_para_baixo
        // ML Kit: a positive Euler Y means the face turns toward the right side of the image.
        rosto.headEulerAngleY > ANGULO_MAXIMO_ROSTO ->
            R.string.aviso_foto_rosto_virado_para_direita
        rosto.headEulerAngleY < -ANGULO_MAXIMO_ROSTO ->
            R.string.aviso_foto_rosto_virado_para_esquerda
        olhoFechado(rosto.leftEyeOpenProbability) -> R.string.aviso_foto_olho_esquerdo_fechado
        olhoFechado(rosto.rightEyeOpenProbability) -> R.string.aviso_foto_olho_direito_fechado
        else -> null
    }

    return ResultadoValidacaoRosto(aviso, false)
}

private fun olhoFechado(probabilidadeOlhoAberto: Float?): Boolean =
    probabilidadeOlhoAberto != null && probabilidadeOlhoAberto < PROBABILIDADE_MINIMA_OLHO_ABERTO
