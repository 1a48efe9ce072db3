/*
 * Wraps the chrome_custom_tabs_login_autenticacao layout, whose root is a FrameLayout with no
 * child views bound, so the binding only holds and returns that root.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetro.android.cpb.facescpb.kotlin.R;

/** @noinspection unused*/
public final class ChromeCustomTabsLoginAutenticacaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ChromeCustomTabsLoginAutenticacaoBinding(@NonNull FrameLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeCustomTabsLoginAutenticacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeCustomTabsLoginAutenticacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chrome_custom_tabs_login_autenticacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeCustomTabsLoginAutenticacaoBinding bind(@NonNull View rootView) {
    // Fails early with a named NullPointerException on a null root; the cast below then requires
    // the root to be a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChromeCustomTabsLoginAutenticacaoBinding((FrameLayout) rootView
        );
  }
}
