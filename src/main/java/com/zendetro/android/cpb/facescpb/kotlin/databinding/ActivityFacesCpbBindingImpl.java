/*
 * Concrete binding for activity_faces_cpb: it maps the inflated views into slots, then fills two
 * text views with version strings on the first binding pass. mapBindings returns an array of seven
 * views. Slots 3 to 6 come from the id table in the static block, and slots 0 to 2 come from the
 * layout's binding tags. The private constructor passes these slots to the parent in its own
 * argument order. All state lives in one dirty mask guarded by synchronized(this): invalidateAll
 * sets it, and executeBindings swaps it to zero and applies the text only when bit 0x4 was set.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.android.cpb.facescpb.kotlin.R;

public class ActivityFacesCpbBindingImpl extends ActivityFacesCpbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so these indices must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.infoApp, 4);
        sViewsWithIds.put(R.id.faces, 5);
        sViewsWithIds.put(R.id.zendetro, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ActivityFacesCpbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFacesCpbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags marks these views as already mapped; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.versaoApp.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is the only pass that writes the two version
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with just 0x4, the bit executeBindings
                // checks before setting the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 1 route to setVersion and setBuildConfig; any other id leaves state untouched
        // and returns false, meaning this layout has no such variable.
        if (7 == variableId) {
            setVersion((android.os.Build.VERSION) variable);
        }
        else if (1 == variableId) {
            setBuildConfig((com.zendetro.android.cpb.facescpb.kotlin.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and nothing more; executeBindings reads the static Build.VERSION.RELEASE,
     * not this field.
     */
    public void setVersion(@Nullable android.os.Build.VERSION Version) {
        this.mVersion = Version;
    }
    public void setBuildConfig(@Nullable com.zendetro.android.cpb.facescpb.kotlin.BuildConfig BuildConfig) {
        this.mBuildConfig = BuildConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock means bits set during a pass are kept
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each string resource is formatted with one argument; here the argument is the
            // device's Android release string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.versao_android, android.os.Build.VERSION.RELEASE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versaoApp, this.versaoApp.getResources().getString(R.string.versao_faces_cpb, "3.0.3"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
