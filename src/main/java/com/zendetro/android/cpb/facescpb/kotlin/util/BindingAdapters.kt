package com.zendetro.android.cpb.facescpb.kotlin.util

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zendetro.android.cpb.facescpb.kotlin.R

/**
 * Shows a Base64 JPEG or PNG photo. Null shows nothing; text that is not an image shows the
 * broken-image placeholder.
 */
@BindingAdapter("imagemBase64")
fun bindImage(imageView: ImageView, imagemBase64: String?) {
    imagemBase64?.let {
        val bytes = Base64.decode(it, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { bitmap ->
            imageView.setImageBitmap(bitmap)
        } ?: imageView.setImageResource(R.drawable.ic_broken_image)
    } ?: imageView.setImageDrawable(null)
}

/**
 * A null flag hides the view just like false. INVISIBLE keeps the view's layout space, unlike
 * GONE.
 */
@BindingAdapter("materialTextViewVisibility")
fun bindMaterialTextViewVisibility(materialTextView: MaterialTextView, visivel: Boolean?) {
    materialTextView.visibility = if (visivel == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("materialButtonVisibility")
fun bindMaterialButtonViewVisibility(materialButton: MaterialButton, visivel: Boolean) {
    materialButton.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
}
