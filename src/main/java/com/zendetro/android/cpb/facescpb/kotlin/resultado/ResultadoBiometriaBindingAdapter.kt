/*
 * Data binding adapters that turn a ResultadoBiometriaCpb into the look of the result screen:
 * texts, a button label, an icon, a background, visibility and the release button's end
 * constraint. Each adapter compares resultado with the codResultado of the OK and NOK enum
 * entries. Several also compare tentativasRealizadas with tentativas to tell a failure with
 * attempts left from one with attempts used up. A null result is shown like one of the failure
 * cases, and which case that is varies by adapter. The adapters keep no state; the layout passes
 * in the strings, ids and flags.
 */
package com.zendetro.android.cpb.facescpb.kotlin.resultado

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.ResultadoBiometriaCpbEnum
import java.util.Locale

/**
 * OK shows textBiometriaOK, while any other code or a null result shows textBiometriaNOK. Both
 * strings are parsed as HTML, so markup in them renders as styled text.
 */
@BindingAdapter(
    *[
        "resultadoBiometria_materialTextCondicaoTexto",
        "textBiometriaOK",
        "textBiometriaNOK"
    ],
    requireAll = true
)
fun bindTextPorCondicao(
    materialTextView: MaterialTextView,
    resultadoBiometria_materialTextCondicaoTexto: ResultadoBiometriaCpb?,
    textBiometriaOK: String,
    textBiometriaNOK: String
) {
    resultadoBiometria_materialTextCondicaoTexto?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado) {
            materialTextView.text =
                HtmlCompat.fromHtml(textBiometriaOK, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        } else {
            materialTextView.text =
                HtmlCompat.fromHtml(textBiometriaNOK, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        }
    } ?: run {
        materialTextView.text =
            HtmlCompat.fromHtml(textBiometriaNOK, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
    }
}

@BindingAdapter(
    *[
        "resultadoBiometria",
        "biometriaOK",
        "biometriaNOK"
    ],
    requireAll = true
)
fun bindTituloResultadoBiometria(
    materialTextView: MaterialTextView,
    resultadoBiometria: ResultadoBiometriaCpb?,
    biometriaOK: String,
    biometriaNOK: String
) {
    // OK shows biometriaOK. NOK with attempts used up shows the result's own descricaoResultado. Anything else,
    // null included, shows biometriaNOK.
    resultadoBiometria?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado) {
            materialTextView.text = biometriaOK
        } else if (resultado == ResultadoBiometriaCpbEnum.NOK.codResultado && (tentativasRealizadas >= tentativas)) {
            // Uppercases the first character of each word and keeps the rest, so "face nao
            // reconhecida" becomes "Face Nao Reconhecida". Splitting on \s+ collapses whitespace
            // runs to one space. Leading whitespace leaves an empty first word, so "  ok" becomes
            // " Ok".
            materialTextView.text = descricaoResultado.split("\\s+".toRegex()).joinToString(" ") { word ->
                if (word.isNotEmpty()) {
                    word[0].toString().uppercase(Locale.ROOT) + word.substring(1)
                } else {
                    word
                }
            }

        } else {
            materialTextView.text = biometriaNOK
        }
    } ?: run {
        materialTextView.text = biometriaNOK
    }

}

/**
 * Shares its first two attribute names with bindTextPorCondicao. Only a NOK with attempts left,
 * e.g. 1 of 3, shows textBiometriaNOK. OK, NOK with attempts used up, other codes and null all
 * show textBiometriaNOKTentativasMinimasCumpridas, and both texts are parsed as HTML.
 */
@BindingAdapter(
    *[
        "resultadoBiometria_materialTextCondicaoTexto",
        "textBiometriaNOK",
        "textBiometriaNOKTentativasMinimasCumpridas"
    ],
    requireAll = true
)
fun bindTextBiometriaNOK(
    materialTextView: MaterialTextView,
    resultadoBiometria_materialTextCondicaoTexto: ResultadoBiometriaCpb?,
    textBiometriaNOK: String,
    textBiometriaNOKTentativasMinimasCumpridas: String
) {
    resultadoBiometria_materialTextCondicaoTexto?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.NOK.codResultado && tentativasRealizadas < tentativas) {
            materialTextView.text =
                HtmlCompat.fromHtml(textBiometriaNOK, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        } else {
            materialTextView.text = HtmlCompat.fromHtml(
                textBiometriaNOKTentativasMinimasCumpridas,
                HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
            )
        }
    } ?: run {
        materialTextView.text = HtmlCompat.fromHtml(
            textBiometriaNOKTentativasMinimasCumpridas,
            HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
        )
    }
}

/**
 * Button counterpart of bindTextPorCondicao: OK gives textBiometriaOK, and anything else or null
 * gives textBiometriaNOK. The text is set as plain text, with no HTML parsing.
 */
@BindingAdapter(
    *[
        "resultadoBiometria_materialButtonCondicaoTexto",
        "textBiometriaOK",
        "textBiometriaNOK"
    ],
    requireAll = true
)
fun bindMaterialButtonTextPorCondicao(
    materialButton: MaterialButton,
    resultadoBiometria_materialButtonCondicaoTexto: ResultadoBiometriaCpb?,
    textBiometriaOK: String,
    textBiometriaNOK: String
) {
    resultadoBiometria_materialButtonCondicaoTexto?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado) {
            materialButton.text = textBiometriaOK
        } else {
            materialButton.text = textBiometriaNOK
        }
    } ?: run {
        materialButton.text = textBiometriaNOK
    }
}

@BindingAdapter("resultadoBiometria")
fun bindBackgroundLegendaFotoLocal(
    materialTextView: MaterialTextView,
    resultadoBiometria: ResultadoBiometriaCpb?
) {
    // With resolveRefs true, resolveAttribute follows theme references so that resourceId holds
    // the final resource. If the theme lacks the attribute, resourceId stays 0, and
    // setBackgroundResource(0) clears the background.
    val typedValue = TypedValue()
    resultadoBiometria?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado) {
            materialTextView.context.theme.resolveAttribute(
                R.attr.informacoesFotoDestaqueBackground,
                typedValue,
                true
            )
            materialTextView.setBackgroundResource(typedValue.resourceId)
            // Because apply is inline, this return exits the whole function, so the fallback below
            // runs for every code other than OK and for null.
            return
        }
    }
    materialTextView.context.theme.resolveAttribute(
        R.attr.informacoesFotoDestaqueBiometriaInvalidaBackground,
        typedValue,
        true
    )
    materialTextView.setBackgroundResource(typedValue.resourceId)
}

@BindingAdapter("resultadoBiometria")
fun bindImage(imgView: ImageView, resultadoBiometria: ResultadoBiometriaCpb?) {
    resultadoBiometria?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado) {
            imgView.setImageResource(R.drawable.ic_check)
            return
        }
        imgView.setImageResource(R.drawable.ic_error)
    } ?: run {
        imgView.setImageResource(R.drawable.ic_error)
    }
}

/**
 * When the result is non-null, the button's parent must be a ConstraintLayout, or the cast fails.
 * NOK with attempts used up ties the button's end to the end of constraitIdNOK, and OK ties it to
 * constraitIdOK; both make the button visible. NOK with attempts left, other codes and null hide
 * it.
 */
@BindingAdapter(
    *[
        "resultadoBiometria_liberar",
        "constraitIdOK",
        "constraitIdNOK"
    ],
    requireAll = true
)
fun bindTamanhoBotaoLiberar(
    materialButton: MaterialButton,
    resultadoBiometria_liberar: ResultadoBiometriaCpb?,
    constraitIdOK: Int,
    constraitIdNOK: Int
) {
    val defaultState = {
        materialButton.visibility = View.INVISIBLE
    }
    resultadoBiometria_liberar?.apply {
        val parent = materialButton.parent as ConstraintLayout
        // Cloning copies the parent's current constraints, so applyTo changes only the button's
        // end connection and keeps everything else.
        val constraintSet = ConstraintSet().apply {
            clone(parent)
        }
        if (resultado == ResultadoBiometriaCpbEnum.NOK.codResultado && (tentativasRealizadas >= tentativas)) {
            constraintSet.connect(
                materialButton.id,
                ConstraintSet.END,
                constraitIdNOK,
                ConstraintSet.END
            )
            constraintSet.applyTo(parent)
            materialButton.visibility = View.VISIBLE
            return
        }

        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado) {
            constraintSet.connect(
                materialButton.id,
                ConstraintSet.END,
                constraitIdOK,
                ConstraintSet.END
            )
            constraintSet.applyTo(parent)

            materialButton.visibility = View.VISIBLE
            return
        }
        // INVISIBLE keeps the button's space and whatever end connection an earlier binding
        // applied.
        defaultState()
    } ?: run {
        defaultState()
    }
}

/**
 * exibeCasoResultadoNOK chooses which outcome reveals the view: false shows it only for OK, and
 * true shows it only for NOK, whatever the attempt count. Other codes and null hide it.
 */
@BindingAdapter(
    *[
        "resultadoBiometriaExibeElemento",
        "exibeCasoResultadoNOK"
    ],
    requireAll = true
)
fun bindExibeViewPorResultadoBiometria(
    view: View,
    resultadoBiometriaExibeElemento: ResultadoBiometriaCpb?,
    exibeCasoResultadoNOK: Boolean
) {
    resultadoBiometriaExibeElemento?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.OK.codResultado && !exibeCasoResultadoNOK) {
            view.visibility = View.VISIBLE
            return
        } else if (resultado == ResultadoBiometriaCpbEnum.NOK.codResultado && exibeCasoResultadoNOK) {
            view.visibility = View.VISIBLE
            return
        }
        view.visibility = View.INVISIBLE

    } ?: run {
        view.visibility = View.INVISIBLE
    }
}

/**
 * The button is visible only for NOK with attempts left, e.g. 2 of 3. That is the same case in
 * which bindTextBiometriaNOK shows textBiometriaNOK and bindTamanhoBotaoLiberar hides its button.
 */
@BindingAdapter("resultadoBiometria_cancelar")
fun bindExibeBotaoCancelarBiometira(
    materialButton: MaterialButton,
    resultadoBiometria: ResultadoBiometriaCpb?
) {
    resultadoBiometria?.apply {
        if (resultado == ResultadoBiometriaCpbEnum.NOK.codResultado && tentativasRealizadas < tentativas) {
            materialButton.visibility = View.VISIBLE
            return
        }
        materialButton.visibility = View.INVISIBLE
    } ?: run {
        materialButton.visibility = View.INVISIBLE
    }
}
