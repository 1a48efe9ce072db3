/*
 * Binds the action bar layout to a typed object that holds its root ConstraintLayout and its logo
 * ImageView. Both inflate overloads end in bind, or a caller can pass an existing root to bind
 * directly. bind looks up the child view once, so later code reads the field instead of searching
 * the view tree.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendetro.android.cpb.facescpb.kotlin.R;

public final class ActionBarFacesCpbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarLogo;

  private ActionBarFacesCpbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarLogo) {
    this.rootView = rootView;
    this.actionBarLogo = actionBarLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarFacesCpbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarFacesCpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.action_bar_faces_cpb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarFacesCpbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, still holding
    // the id that was being searched for.
    missingId: {
      id = R.id.actionBarLogo;
      ImageView actionBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLogo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActionBarFacesCpbBinding((ConstraintLayout) rootView, actionBarLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
