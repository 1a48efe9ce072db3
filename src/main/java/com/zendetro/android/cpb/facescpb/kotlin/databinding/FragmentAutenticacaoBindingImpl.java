/*
 * Concrete binding for fragment_autenticacao: it maps five views into slots, wires one click
 * listener to the entrar button and forwards each click to the current view model. mapBindings
 * fills slots 2 to 4 from the id table below and slots 0 and 1 from binding tags. The dirty mask
 * is guarded by synchronized(this). Bit 0x4 marks a full rebind and 0x2 a view model change.
 * executeBindings installs the listener only on a full rebind. The click callback reads mViewModel
 * at click time, so replacing the view model needs no listener change.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.android.cpb.facescpb.kotlin.R;
import com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener;

public class FragmentAutenticacaoBindingImpl extends FragmentAutenticacaoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.telaSuperior, 2);
        sViewsWithIds.put(R.id.icone_faces_cpb, 3);
        sViewsWithIds.put(R.id.telaInferior, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentAutenticacaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAutenticacaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.entrar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Must come after the listener is created, because the pass it schedules attaches
        // mCallback7 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with just 0x4, the only bit executeBindings
                // acts on.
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
        // Id 1 routes to setBuildConfig and id 8 to setViewModel; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setBuildConfig((com.zendetro.android.cpb.facescpb.kotlin.BuildConfig) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable com.zendetro.android.cpb.facescpb.kotlin.BuildConfig BuildConfig) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel ViewModel) {
        // Sets bit 0x2, notifies observers of property 8 and requests a rebind; because
        // executeBindings checks only 0x4, that pass changes no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs on the first pass after invalidateAll, and the listener then stays attached
            // across later passes.
            this.entrar.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.entrar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
