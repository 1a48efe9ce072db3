/*
 * Declares the views and variables of the fragment_localiza_candidato layout: a camera
 * PreviewView, the lerQrCode button and the title and subtitle texts, plus a BiometriaViewModel
 * and a LocalizaCandidatoFragment held in @Bindable fields. A concrete subclass supplies the views
 * through the protected constructor and implements both setters. The static inflate and bind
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

public abstract class FragmentLocalizaCandidatoBinding extends ViewDataBinding {

    @Bindable
    protected BiometriaViewModel mViewModel;
    @NonNull
    public final androidx.camera.view.PreviewView cameraPreview;

    @NonNull
    public final com.google.android.material.button.MaterialButton lerQrCode;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtituloLocalizaCandidato;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tituloLocalizaCandidato;
    public BiometriaViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the concrete binding, which stores the view model and decides whether views
     * must be refreshed.
     */
    public abstract void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel);

    @Bindable
    protected com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment mLocalizaCandidatoFragment;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the view
     * fields are final and are set only here.
     */
    protected FragmentLocalizaCandidatoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView cameraPreview, com.google.android.material.button.MaterialButton lerQrCode, com.google.android.material.textview.MaterialTextView subtituloLocalizaCandidato, com.google.android.material.textview.MaterialTextView tituloLocalizaCandidato
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview
;
        this.lerQrCode = lerQrCode;
        this.subtituloLocalizaCandidato = subtituloLocalizaCandidato;
        this.tituloLocalizaCandidato = tituloLocalizaCandidato;
    }
    @NonNull
    public static FragmentLocalizaCandidatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalizaCandidatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_localiza_candidato and returns its binding,
        // typed by the generic argument.
        return ViewDataBinding.<FragmentLocalizaCandidatoBinding>inflateInternal(inflater, R.layout.fragment_localiza_candidato, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocalizaCandidatoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalizaCandidatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocalizaCandidatoBinding>inflateInternal(inflater, R.layout.fragment_localiza_candidato, null, false, component);
    }
    @NonNull
    public static FragmentLocalizaCandidatoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalizaCandidatoBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id, so the result can be cast to
        // this type.
        return (FragmentLocalizaCandidatoBinding)bind(component, view, R.layout.fragment_localiza_candidato);
    }

    public com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment getLocalizaCandidatoFragment() {
        return mLocalizaCandidatoFragment;
    }

    /**
     * Implemented by the concrete binding; the field is read back through
     * getLocalizaCandidatoFragment.
     */
    public abstract void setLocalizaCandidatoFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment LocalizaCandidatoFragment);
}
