/*
 * Declares the view fields and bindable variables for the face analysis layout and offers static
 * inflate and bind entry points, all of which go through ViewDataBinding with
 * R.layout.fragment_rosto_analise. A subclass supplies the setters and the binding logic.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zendetro.android.cpb.facescpb.kotlin.R;
import com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseFragment;
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel;

public abstract class FragmentRostoAnaliseBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator loadingComparacao;

  @NonNull
  public final MaterialButton novaFoto;

  @NonNull
  public final MaterialTextView titulo;

  @NonNull
  public final MaterialButton usarFoto;

  /**
   * Written by the subclass setter and read back through getRostoAnaliseFragment.
   */
  @Bindable
  protected RostoAnaliseFragment mRostoAnaliseFragment;

  /**
   * Written by the subclass setter, which also schedules a rebind; read back through getViewModel.
   */
  @Bindable
  protected BiometriaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the four views
   * arrive already located in the inflated hierarchy.
   */
  protected FragmentRostoAnaliseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator loadingComparacao, MaterialButton novaFoto,
      MaterialTextView titulo, MaterialButton usarFoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingComparacao = loadingComparacao;
    this.novaFoto = novaFoto;
    this.titulo = titulo;
    this.usarFoto = usarFoto;
  }

  public abstract void setRostoAnaliseFragment(@Nullable RostoAnaliseFragment rostoAnaliseFragment);

  @Nullable
  public RostoAnaliseFragment getRostoAnaliseFragment() {
    return mRostoAnaliseFragment;
  }

  public abstract void setViewModel(@Nullable BiometriaViewModel viewModel);

  @Nullable
  public BiometriaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRostoAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRostoAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: the root is added to the parent only when it is
    // true.
    return ViewDataBinding.<FragmentRostoAnaliseBinding>inflateInternal(inflater, R.layout.fragment_rosto_analise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRostoAnaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRostoAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRostoAnaliseBinding>inflateInternal(inflater, R.layout.fragment_rosto_analise, null, false, component);
  }

  public static FragmentRostoAnaliseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRostoAnaliseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from this layout.
    return (FragmentRostoAnaliseBinding)bind(component, view, R.layout.fragment_rosto_analise);
  }
}
