package com.zendetro.android.cpb.facescpb.kotlin.app

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.databinding.ActionBarFacesCpbBinding
import com.zendetro.android.cpb.facescpb.kotlin.databinding.ActivityFacesCpbBinding
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Single activity: hosts the navigation graph under the app's action bar. The fragments of the
 * biometry flow share its BiometriaViewModel.
 */
@AndroidEntryPoint
class FacesCpbActivity : Hilt_FacesCpbActivity() {

    private lateinit var viewDataBinding: ActivityFacesCpbBinding

    /**
     * Created here so the fragments, which look it up in this activity's ViewModelProvider, get
     * the same instance.
     */
    private val viewModel: BiometriaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_faces_cpb)
        viewDataBinding.lifecycleOwner = this
        viewModel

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
