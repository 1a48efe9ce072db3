/*
 * Declares the data-binding contract for the fragment_autenticacao layout: a MaterialButton, an
 * ImageView and two plain views, plus two bindable variables, a BuildConfig and an
 * AutenticacaoViewModel. The static factories inflate or bind that layout through ViewDataBinding,
 * which yields the concrete FragmentAutenticacaoBindingImpl. That subclass implements the abstract
 * setters and forwards clicks on entrar to the view model. The getters return the stored fields
 * and are null until a setter runs.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig;
import com.zendetro.android.cpb.facescpb.kotlin.R;
import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel;

public abstract class FragmentAutenticacaoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton entrar;

  @NonNull
  public final ImageView iconeFacesCpb;

  @NonNull
  public final View telaInferior;

  @NonNull
  public final View telaSuperior;

  /**
   * Written by the subclass setters; the subclass also reads mViewModel when the entrar button is
   * clicked.
   */
  @Bindable
  protected BuildConfig mBuildConfig;

  @Bindable
  protected AutenticacaoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already resolved from the inflated tree.
   */
  protected FragmentAutenticacaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton entrar, ImageView iconeFacesCpb, View telaInferior, View telaSuperior) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrar = entrar;
    this.iconeFacesCpb = iconeFacesCpb;
    this.telaInferior = telaInferior;
    this.telaSuperior = telaSuperior;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setViewModel(@Nullable AutenticacaoViewModel viewModel);

  @Nullable
  public AutenticacaoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutenticacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload follows the same path as the deprecated one
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutenticacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_autenticacao into root when attachToRoot is true
    // and returns the binding the library creates.
    return ViewDataBinding.<FragmentAutenticacaoBinding>inflateInternal(inflater, R.layout.fragment_autenticacao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutenticacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutenticacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutenticacaoBinding>inflateInternal(inflater, R.layout.fragment_autenticacao, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentAutenticacaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutenticacaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_autenticacao; the layout id lets the library
    // choose the binding class.
    return (FragmentAutenticacaoBinding)bind(component, view, R.layout.fragment_autenticacao);
  }
}
