/*
 * Declares the data-binding contract for the fragment_detalhe_candidato layout: public final
 * references to its buttons, text views, images and plain views, plus two bindable variables, a
 * DetalheCandidatoFragment and a BiometriaViewModel. Instances come from the static factories,
 * which inflate or bind that layout through ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies the abstract setters. The getters return whatever was last stored,
 * which is null before any setter runs.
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
import com.google.android.material.textview.MaterialTextView;
import com.zendetro.android.cpb.facescpb.kotlin.R;
import com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment;
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel;

public abstract class FragmentDetalheCandidatoBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned, so callers can keep them
   * for the binding's whole lifetime.
   */
  @NonNull
  public final MaterialButton abrirCamera;

  @NonNull
  public final MaterialButton cancelarBiometria;

  @NonNull
  public final MaterialTextView candidatoEncontrado;

  @NonNull
  public final MaterialTextView cfc;

  @NonNull
  public final ImageView checkCandidatoEncontrado;

  @NonNull
  public final ImageView fotoCandidato;

  @NonNull
  public final MaterialTextView labelCfc;

  @NonNull
  public final MaterialTextView labelRenach;

  @NonNull
  public final MaterialTextView nomeCandidato;

  @NonNull
  public final MaterialTextView renach;

  @NonNull
  public final View separacaoBotoes;

  @NonNull
  public final View telaInferior;

  @NonNull
  public final View telaMeio;

  @NonNull
  public final View telaSuperior;

  @Bindable
  protected DetalheCandidatoFragment mDetalheCandidatoFragment;

  @Bindable
  protected BiometriaViewModel mViewModel;

  /**
   * The fourteen view arguments follow the component, the root and the observable field count,
   * which go to ViewDataBinding; the subclass must pass the views in exactly this parameter order.
   */
  protected FragmentDetalheCandidatoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton abrirCamera, MaterialButton cancelarBiometria,
      MaterialTextView candidatoEncontrado, MaterialTextView cfc,
      ImageView checkCandidatoEncontrado, ImageView fotoCandidato, MaterialTextView labelCfc,
      MaterialTextView labelRenach, MaterialTextView nomeCandidato, MaterialTextView renach,
      View separacaoBotoes, View telaInferior, View telaMeio, View telaSuperior) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abrirCamera = abrirCamera;
    this.cancelarBiometria = cancelarBiometria;
    this.candidatoEncontrado = candidatoEncontrado;
    this.cfc = cfc;
    this.checkCandidatoEncontrado = checkCandidatoEncontrado;
    this.fotoCandidato = fotoCandidato;
    this.labelCfc = labelCfc;
    this.labelRenach = labelRenach;
    this.nomeCandidato = nomeCandidato;
    this.renach = renach;
    this.separacaoBotoes = separacaoBotoes;
    this.telaInferior = telaInferior;
    this.telaMeio = telaMeio;
    this.telaSuperior = telaSuperior;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the fragment reference
   * also triggers a rebind.
   */
  public abstract void setDetalheCandidatoFragment(
      @Nullable DetalheCandidatoFragment detalheCandidatoFragment);

  @Nullable
  public DetalheCandidatoFragment getDetalheCandidatoFragment() {
    return mDetalheCandidatoFragment;
  }

  public abstract void setViewModel(@Nullable BiometriaViewModel viewModel);

  @Nullable
  public BiometriaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetalheCandidatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so this matches the deprecated overload called
    // with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetalheCandidatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detalhe_candidato into root when attachToRoot is true and
    // returns the binding the library creates for it.
    return ViewDataBinding.<FragmentDetalheCandidatoBinding>inflateInternal(inflater, R.layout.fragment_detalhe_candidato, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetalheCandidatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetalheCandidatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentDetalheCandidatoBinding>inflateInternal(inflater, R.layout.fragment_detalhe_candidato, null, false, component);
  }

  public static FragmentDetalheCandidatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalheCandidatoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_detalhe_candidato; the layout id lets
    // the library choose the binding class.
    return (FragmentDetalheCandidatoBinding)bind(component, view, R.layout.fragment_detalhe_candidato);
  }
}
