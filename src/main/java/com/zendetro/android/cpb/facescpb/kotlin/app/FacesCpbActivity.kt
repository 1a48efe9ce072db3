package com.zendetro.android.cpb.facescpb.kotlin.app

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.ActionBarFacesCpbBinding
import com.zendetro.android.cpb.facescpb.kotlin.databinding.ActivityFacesCpbBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Single activity: hosts the navigation graph under the app's action bar. The fragments of the
 * biometry flow share one BiometriaViewModel through its ViewModelProvider.
 */
@AndroidEntryPoint
class FacesCpbActivity : Hilt_FacesCpbActivity() {

    private lateinit var viewDataBinding: ActivityFacesCpbBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_faces_cpb)
        viewDataBinding.lifecycleOwner = this

        supportActionBar?.apply {
            displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            customView = ActionBarFacesCpbBinding.inflate(layoutInflater).root
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Each fragment then shows, hides and fills the items it uses.
        menuInflater.inflate(R.menu.layout_menu, menu)
        return true
    }
}
