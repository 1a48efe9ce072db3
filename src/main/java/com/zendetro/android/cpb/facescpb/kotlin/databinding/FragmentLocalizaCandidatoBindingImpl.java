/*
 * Binds the candidate-lookup fragment layout to a BiometriaViewModel, which exposes two
 * LiveData<Boolean> values (buscandoQrCode and carregando) that drive the visibility of the camera
 * preview, the read-QR-code button and two text views. Setters and LiveData change callbacks set
 * bits in mDirtyFlags under a lock and request a rebind, and executeBindings later takes those
 * bits and updates only the views whose inputs changed. The button's click goes through mCallback1
 * to _internalCallbackOnClick, which asks the current view model to check the camera permission.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.android.cpb.facescpb.kotlin.BR;
import com.zendetro.android.cpb.facescpb.kotlin.R;

public class FragmentLocalizaCandidatoBindingImpl extends FragmentLocalizaCandidatoBinding implements com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the bindings array are looked up by view id and only passed to the
        // superclass; executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tituloLocalizaCandidato, 5);
        sViewsWithIds.put(R.id.subtituloLocalizaCandidato, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLocalizaCandidatoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array indexed 0 to 6, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLocalizaCandidatoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (buscandoQrCode) and 1
        // (carregando) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Tags that data binding relied on while mapping are cleared now that each view is held in
        // a field.
        this.cameraPreview.setTag(null);
        this.lerQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first executeBindings pass attaches it
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 buscandoQrCode changed, 0x2 carregando changed, 0x8 view model
                // replaced, 0x10 full rebind. Every mask in executeBindings includes 0x10, so this
                // one bit makes every view refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 4 and 8 are BR constants; any other id returns false so the caller knows
        // this layout does not declare it.
        boolean variableSet = true;
        // 4: localizaCandidatoFragment
        if (4 == variableId) {
            setLocalizaCandidatoFragment((com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment) variable);
        }
        // 8: viewModel
        else if (8 == variableId) {
            setViewModel((com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind; neither
     * executeBindings nor the click handler here reads it.
     */
    public void setLocalizaCandidatoFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment LocalizaCandidatoFragment) {
        this.mLocalizaCandidatoFragment = LocalizaCandidatoFragment;
    }
    public void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 makes every masked block in executeBindings re-read both LiveData values
            // from the new view model, including unregistering them when the view model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; anything outside 0 and 1
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuscandoQrCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCarregando((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuscandoQrCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuscandoQrCode, int fieldId) {
        // A LiveData change always arrives as BR._all, so only that id marks the field dirty;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarregando(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarregando, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock so that changes arriving during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBuscandoQrCodeGetValue = null;
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
        java.lang.Boolean androidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue = null;
        boolean viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue = false;
        boolean viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueViewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueInverse = false;
        java.lang.Boolean viewModelBuscandoQrCodeGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarregandoGetValue = null;
        java.lang.Boolean viewModelCarregandoGetValue1 = null;
        java.lang.Boolean androidXDataBindingViewDataBindingSafeUnboxViewModelBuscandoQrCodeGetValue = null;

        // 0x1b is 0x10|0x8|0x2|0x1, so both values are re-read when either LiveData or the view
        // model changed, or on a full rebind; with a null view model both stay null.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.buscandoQrCode
                viewModelBuscandoQrCodeGetValue = viewModel.getBuscandoQrCode();
                // read viewModel.carregando
                viewModelCarregandoGetValue = viewModel.getCarregando();
            }
            // Registering null removes any earlier observer for that slot, so a replaced view
            // model stops triggering this binding.
            updateLiveDataRegistration(0, viewModelBuscandoQrCodeGetValue);
            updateLiveDataRegistration(1, viewModelCarregandoGetValue);


            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData counts as not searching and not loading when the two combined flags are
            // computed.
            if (viewModelBuscandoQrCodeGetValue != null) {
                // read viewModel.buscandoQrCode.getValue()
                viewModelBuscandoQrCodeGetValue1 = viewModelBuscandoQrCodeGetValue.getValue();
            }
            if (viewModelCarregandoGetValue != null) {
                // read viewModel.carregando.getValue()
                viewModelCarregandoGetValue1 = viewModelCarregandoGetValue.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buscandoQrCode.getValue())
            androidXDataBindingViewDataBindingSafeUnboxViewModelBuscandoQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuscandoQrCodeGetValue1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carregando.getValue())
            androidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarregandoGetValue1);

            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buscandoQrCode.getValue())) && (!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carregando.getValue())))
            viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue = ((androidXDataBindingViewDataBindingSafeUnboxViewModelBuscandoQrCodeGetValue) & (!(androidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue)));
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buscandoQrCode.getValue())) && (!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carregando.getValue())))
            viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueViewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueInverse = (!(androidXDataBindingViewDataBindingSafeUnboxViewModelBuscandoQrCodeGetValue)) & (!(androidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue));
        }
        // 0x19 is 0x10|0x8|0x1; the preview depends only on buscandoQrCode and receives the raw
        // Boolean, which may be null.
        if ((dirtyFlags & 0x19L) != 0) {

                // read LocalizaCandidatoBindingAdapter.bindPreviewVisibility(cameraPreview, viewModelBuscandoQrCodeGetValue1);
                com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoBindingAdapterKt.bindPreviewVisibility(this.cameraPreview, viewModelBuscandoQrCodeGetValue1);
        }
        // Example: buscando true and carregando false gives the text view true and the button
        // false; both false gives the button true and the text view false; carregando true makes
        // both false.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read BindingAdapters.bindMaterialButtonViewVisibility(lerQrCode, viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueInverse);
                com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindMaterialButtonViewVisibility(this.lerQrCode, viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueViewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValueInverse);
                // read BindingAdapters.bindMaterialTextViewVisibility(mboundView2, viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue);
                com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindMaterialTextViewVisibility(this.mboundView2, viewModelBuscandoQrCodeGetValueViewDataBindingSafeUnboxAndroidXDataBindingViewDataBindingSafeUnboxViewModelCarregandoGetValue);
        }
        // Only a full invalidation (0x10) attaches the click listener, because mCallback1 never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.lerQrCode.setOnClickListener(mCallback1);
        }
        // 0x1a is 0x10|0x8|0x2; the second text view follows carregando alone, passed as a
        // possibly null Boolean.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindMaterialTextViewVisibility(this.mboundView3, viewModelCarregandoGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so that a concurrent setViewModel cannot change it
        // between the null check and the call; a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.verificarPermissaoCamera();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
