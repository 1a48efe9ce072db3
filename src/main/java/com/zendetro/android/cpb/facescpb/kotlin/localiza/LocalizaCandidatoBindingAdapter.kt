/*
 * Shows the PreviewView only when the bound value is true.
 */
package com.zendetro.android.cpb.facescpb.kotlin.localiza

import android.view.View
import androidx.camera.view.PreviewView
import androidx.databinding.BindingAdapter

@BindingAdapter("bindPreviewVisibility")
fun bindPreviewVisibility(previewView: PreviewView, visivel: Boolean?) {
    visivel?.let {
        previewView.visibility = if (it) View.VISIBLE else View.INVISIBLE
    } ?: kotlin.run {
        previewView.visibility = View.INVISIBLE
    }
}
