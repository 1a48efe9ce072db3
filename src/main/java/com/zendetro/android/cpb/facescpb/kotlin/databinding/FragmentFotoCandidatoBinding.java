/*
 * Declares the views and variables of the fragment_foto_candidato layout: a camera PreviewView,
 * the attempts text, the capture button, telaMeio and the title text, plus a BiometriaViewModel
 * and a FotoCandidatoFragment held in @Bindable fields. A concrete subclass fills the view fields
 * through the protected constructor and implements the two setters. The static inflate and bind
 * methods create or attach a binding for that layout. Each overload without a component argument
 * delegates to its deprecated counterpart with DataBindingUtil's default component.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetro.android.cpb.facescpb.kotlin.R;
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel;

public abstract class FragmentFotoCandidatoBinding extends ViewDataBinding {

    @Bindable
    protected BiometriaViewModel mViewModel;
    @NonNull
    public final androidx.camera.view.PreviewView cameraPreview;

    @NonNull
    public final View telaMeio;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tentativas;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton tirarFoto;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tituloReconhecimentoFacial;
    public BiometriaViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the concrete binding, which stores the view model and decides which views
     * must be refreshed.
     */
    public abstract void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel);

    @Bindable
    protected com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment mFotoCandidatoFragment;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the view references
     * are final and are set only here.
     */
    protected FragmentFotoCandidatoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView cameraPreview, View telaMeio, com.google.android.material.textview.MaterialTextView tentativas, com.google.android.material.floatingactionbutton.FloatingActionButton tirarFoto, com.google.android.material.textview.MaterialTextView tituloReconhecimentoFacial
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview
;
        this.telaMeio = telaMeio;
        this.tentativas = tentativas;
        this.tirarFoto = tirarFoto;
        this.tituloReconhecimentoFacial = tituloReconhecimentoFacial;
    }
    @NonNull
    public static FragmentFotoCandidatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoCandidatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_foto_candidato and returns its binding, typed
        // by the generic argument.
        return ViewDataBinding.<FragmentFotoCandidatoBinding>inflateInternal(inflater, R.layout.fragment_foto_candidato, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFotoCandidatoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoCandidatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFotoCandidatoBinding>inflateInternal(inflater, R.layout.fragment_foto_candidato, null, false, component);
    }
    @NonNull
    public static FragmentFotoCandidatoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoCandidatoBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id, so the result can be cast to
        // this type.
        return (FragmentFotoCandidatoBinding)bind(component, view, R.layout.fragment_foto_candidato);
    }

    public com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment getFotoCandidatoFragment() {
        return mFotoCandidatoFragment;
    }

    /**
     * Implemented by the concrete binding; the field is read back through
     * getFotoCandidatoFragment.
     */
    public abstract void setFotoCandidatoFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment FotoCandidatoFragment);
}
