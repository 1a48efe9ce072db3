/*
 * Declares the data-binding contract for the activity_faces_cpb layout: public final references to
 * its views plus two bindable variables, a Build.VERSION and a BuildConfig. Instances come from
 * the static inflate and bind factories, which go through ViewDataBinding with this layout's
 * resource id and return the concrete ActivityFacesCpbBindingImpl. The setters are abstract, so
 * that subclass decides whether a change schedules a rebind. The getters return the stored fields,
 * which stay null until a setter runs.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig;
import com.zendetro.android.cpb.facescpb.kotlin.R;

public abstract class ActivityFacesCpbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView faces;

  @NonNull
  public final View infoApp;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView zendetro;

  @NonNull
  public final MaterialTextView versaoApp;

  /**
   * Backing fields for the bindable variables: the subclass setters write them and the getters
   * below read them back.
   */
  @Bindable
  protected Build.VERSION mVersion;

  @Bindable
  protected BuildConfig mBuildConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from the inflated tree.
   */
  protected ActivityFacesCpbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView faces, View infoApp, FragmentContainerView navHostFragment, ImageView zendetro,
      MaterialTextView versaoApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faces = faces;
    this.infoApp = infoApp;
    this.navHostFragment = navHostFragment;
    this.zendetro = zendetro;
    this.versaoApp = versaoApp;
  }

  public abstract void setVersion(@Nullable Build.VERSION version);

  @Nullable
  public Build.VERSION getVersion() {
    return mVersion;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  @NonNull
  public static ActivityFacesCpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so this overload behaves like the deprecated
    // four-argument one called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacesCpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_faces_cpb into root when attachToRoot is true and
    // returns the binding the library builds for it.
    return ViewDataBinding.<ActivityFacesCpbBinding>inflateInternal(inflater, R.layout.activity_faces_cpb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacesCpbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacesCpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacesCpbBinding>inflateInternal(inflater, R.layout.activity_faces_cpb, null, false, component);
  }

  public static ActivityFacesCpbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacesCpbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_faces_cpb; the layout id lets the
    // library pick the matching binding class.
    return (ActivityFacesCpbBinding)bind(component, view, R.layout.activity_faces_cpb);
  }
}
