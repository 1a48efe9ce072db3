/*
 * Lets layouts bind a nullable Boolean to a CircularProgressIndicator: true shows it, while false
 * or null makes it INVISIBLE, which keeps its layout space.
 */
package com.zendetro.android.cpb.facescpb.kotlin.rosto

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator

@BindingAdapter("circularProgressIndicatorVisibility")
fun bindCircularProgressIndicatorVisibility(circularProgressIndicator: CircularProgressIndicator, visivel: Boolean?) {
    visivel?.let {
        circularProgressIndicator.visibility = if (it) View.VISIBLE else View.INVISIBLE
    } ?: run { circularProgressIndicator.visibility = View.INVISIBLE }
}
