/*
 * Connects the candidate-detail layout to a BiometriaViewModel and a DetalheCandidatoFragment.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits to decide which views to refresh. The view
 * model's dadosQrCode LiveData feeds the renach text, and its usuarioBiometriaCpb LiveData feeds
 * the name, the credential code and the photo. Both buttons get OnClickListener callbacks that
 * route back into _internalCallbackOnClick, which sends the camera button to the view model and
 * the cancel button to the fragment. After construction, every access to the dirty flags is
 * guarded by synchronized(this).
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.android.cpb.facescpb.kotlin.R;

public class FragmentDetalheCandidatoBindingImpl extends FragmentDetalheCandidatoBinding implements com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views with no binding expressions to fixed slots 7 to 14 of the
        // bindings array, after slots 0 to 6, which hold the root and the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.telaSuperior, 7);
        sViewsWithIds.put(R.id.checkCandidatoEncontrado, 8);
        sViewsWithIds.put(R.id.candidatoEncontrado, 9);
        sViewsWithIds.put(R.id.telaMeio, 10);
        sViewsWithIds.put(R.id.labelRenach, 11);
        sViewsWithIds.put(R.id.labelCfc, 12);
        sViewsWithIds.put(R.id.telaInferior, 13);
        sViewsWithIds.put(R.id.separacaoBotoes, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listeners are created once in the constructor, and each carries a source id (1 for the
     * camera button, 2 for cancel) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackAbrirCamera;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancelarBiometria;

    // Number of Local Fields with Bindings
    // 2
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into an array of 15 slots, using sViewsWithIds for the views
     * without bindings, and the private constructor then casts each slot to its view type.
     */
    public FragmentDetalheCandidatoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observable local fields: LiveData slots 0 and 1, as
     * used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentDetalheCandidatoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Tags on the bound views are reset before setRootTag attaches this binding to the root
        // view.
        this.abrirCamera.setTag(null);
        this.cancelarBiometria.setTag(null);
        this.cfc.setTag(null);
        this.fotoCandidato.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nomeCandidato.setTag(null);
        this.renach.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackAbrirCamera = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 1);
        mCallbackCancelarBiometria = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 2);
        // This call must come last: it replaces the initial -1 flags with only the 0x10 bit, so
        // the first executeBindings refreshes every view and attaches both click listeners after
        // they exist.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 means dadosQrCode emitted, 0x2 usuarioBiometriaCpb emitted,
     * 0x4 fragment set, 0x8 view model set, and 0x10 full refresh. Assigning instead of OR-ing
     * drops the other bits, which loses nothing because 0x10 already selects every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind has been requested that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 goes to the fragment setter and id 8 to the view model setter. Any other id
     * returns false, so the caller knows this layout has no such variable. The casts throw
     * ClassCastException if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDetalheCandidatoFragment((com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, but no block in executeBindings tests that bit, so a new fragment refreshes no
     * view. The cancel click still uses the new fragment, because the click handler reads the
     * field at click time.
     */
    @Override
    public void setDetalheCandidatoFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment DetalheCandidatoFragment) {
        this.mDetalheCandidatoFragment = DetalheCandidatoFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model re-registers both LiveData
     * observers and refreshes all four bound views.
     */
    @Override
    public void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is dadosQrCode and 1 is
     * usuarioBiometriaCpb. Returning true tells the base class to schedule a rebind; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDadosQrCode((androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb>) object, fieldId);
            case 1 :
                return onChangeViewModelUsuarioBiometriaCpb((androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other field id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelDadosQrCode(androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb> ViewModelDadosQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsuarioBiometriaCpb(androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb> ViewModelUsuarioBiometriaCpb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only usuarioBiometriaCpb emitted, the flags are 0x2. That matches 0x1a but not
     * 0x19 or 0x10, so cfc, fotoCandidato and nomeCandidato are refreshed while renach and the
     * listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsuarioBiometriaCpbNome = null;
        java.lang.String viewModelUsuarioBiometriaCpbFotoRenach = null;
        java.lang.String viewModelUsuarioBiometriaCpbCodCredenciado = null;
        java.lang.String viewModelDadosQrCodeRenach = null;
        com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment detalheCandidatoFragment = mDetalheCandidatoFragment;
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb> viewModelDadosQrCode = null;
        com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb ViewModelDadosQrCodeGetValue = null;
        com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb viewModelUsuarioBiometriaCpbGetValue = null;
        androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb> viewModelUsuarioBiometriaCpb = null;

        // Mask 0x19 covers a dadosQrCode emission, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dadosQrCode
                    viewModelDadosQrCode = viewModel.getDadosQrCode();
                }
                // Registration runs even when viewModel is null, in which case slot 0 holds null
                // and observes nothing.
                updateLiveDataRegistration(0, viewModelDadosQrCode);


                if (viewModelDadosQrCode != null) {
                    // read viewModel.dadosQrCode.getValue()
                    ViewModelDadosQrCodeGetValue = viewModelDadosQrCode.getValue();
                }

                // Each step tolerates null, so a missing view model, LiveData value or renach
                // leaves viewModelDadosQrCodeRenach null, and that null is what setText receives.
                if (ViewModelDadosQrCodeGetValue != null) {
                    // read viewModel.dadosQrCode.getValue().renach
                    viewModelDadosQrCodeRenach = ViewModelDadosQrCodeGetValue.getRenach();
                }
        }
        // Mask 0x1a covers a usuarioBiometriaCpb emission, a new view model or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.usuarioBiometriaCpb
                    viewModelUsuarioBiometriaCpb = viewModel.getUsuarioBiometriaCpb();
                }
                updateLiveDataRegistration(1, viewModelUsuarioBiometriaCpb);


                if (viewModelUsuarioBiometriaCpb != null) {
                    // read viewModel.usuarioBiometriaCpb.getValue()
                    viewModelUsuarioBiometriaCpbGetValue = viewModelUsuarioBiometriaCpb.getValue();
                }

                if (viewModelUsuarioBiometriaCpbGetValue != null) {
                    // read viewModel.usuarioBiometriaCpb.getValue().nome
                    viewModelUsuarioBiometriaCpbNome = viewModelUsuarioBiometriaCpbGetValue.getNome();
                    // read viewModel.usuarioBiometriaCpb.getValue().fotoRenach
                    viewModelUsuarioBiometriaCpbFotoRenach = viewModelUsuarioBiometriaCpbGetValue.getFotoRenach();
                    // read viewModel.usuarioBiometriaCpb.getValue().codCredenciado
                    viewModelUsuarioBiometriaCpbCodCredenciado = viewModelUsuarioBiometriaCpbGetValue.getCodCredenciado();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh. They read the current view model and
            // fragment when clicked, so later setter calls need no reattachment.
            this.abrirCamera.setOnClickListener(mCallbackAbrirCamera);
            this.cancelarBiometria.setOnClickListener(mCallbackCancelarBiometria);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three values come from the same usuarioBiometriaCpb value, so they are all null
            // together when the view model, the LiveData or its value is null. bindImage receives
            // the fotoRenach string as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cfc, viewModelUsuarioBiometriaCpbCodCredenciado);
            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindImage(this.fotoCandidato, viewModelUsuarioBiometriaCpbFotoRenach);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeCandidato, viewModelUsuarioBiometriaCpbNome);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renach, viewModelDadosQrCodeRenach);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // The field is read into a local once, so the null check and the call use the same
                // reference; if no view model is set, the click does nothing.
                com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {



                            viewModel.capturarFoto();
                }
                break;
            }
            case 2: {
                // The cancel button follows the same pattern: if no fragment is set, the click
                // does nothing.
                com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment detalheCandidatoFragment = mDetalheCandidatoFragment;
                boolean detalheCandidatoFragmentJavaLangObjectNull = detalheCandidatoFragment != null;
                if (detalheCandidatoFragmentJavaLangObjectNull) {


                    detalheCandidatoFragment.confirmaCancelamentoBiometriaDialog();
                }
                break;
            }
        }
    }
}
