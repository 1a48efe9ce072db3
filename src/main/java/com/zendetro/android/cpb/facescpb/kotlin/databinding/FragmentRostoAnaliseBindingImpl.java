/*
 * Binds the face analysis screen to a BiometriaViewModel. The carregando LiveData toggles a
 * progress indicator, a message and the title, the imgCameraBase64 LiveData fills the photo
 * preview, and two buttons call the view model to discard the photo or start the comparison.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then takes a snapshot of the bits, re-registers observers and updates
 * only the views whose sources changed.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentRostoAnaliseBindingImpl extends FragmentRostoAnaliseBinding implements com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id alone, so every bound view is found through its layout tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bits used here: 0x1 carregando, 0x2 imgCameraBase64, 0x8 view model and 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentRostoAnaliseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRostoAnaliseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two LiveData observer slots, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.loadingComparacao.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 have no public field, so they are kept here for the loading-visibility and
        // image adapters.
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.novaFoto.setTag(null);
        this.titulo.setTag(null);
        this.usarFoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 1);
        // Source id 1 is wired to novaFoto and 2 to usarFoto in executeBindings.
        mCallback6 = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask (0x19, 0x1a, 0x10) contains 0x10, so a full rebind refreshes
                // all views and listeners.
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts ids 6 and 8; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setRostoAnaliseFragment((com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseFragment) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRostoAnaliseFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseFragment RostoAnaliseFragment) {
        // Only stores the fragment: it sets no dirty bit and requests no rebind, so the views do
        // not change when it is set.
        this.mRostoAnaliseFragment = RostoAnaliseFragment;
    }
    public void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both data masks, so a new view model causes both LiveData to be re-read
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is carregando and slot 1 is the image, matching the updateLiveDataRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarregando((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImgCameraBase64((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarregando(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarregando, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgCameraBase64(androidx.lifecycle.LiveData<java.lang.String> ViewModelImgCameraBase64, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so changes made during this pass
            // trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgCameraBase64 = null;
        java.lang.Boolean viewModelCarregandoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCarregando = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarregando = null;
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Loading section: runs when carregando, the view model or everything changed.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.carregando
                            viewModelCarregando = viewModel.getCarregando();
                        }
                        // Runs even with a null view model, which leaves slot 0 observing nothing.
                        updateLiveDataRegistration(0, viewModelCarregando);


                        if (viewModelCarregando != null) {
                            // read viewModel.carregando.getValue()
                            viewModelCarregandoGetValue = viewModelCarregando.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carregando.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCarregando = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarregandoGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carregando.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCarregando = !androidxDatabindingViewDataBindingSafeUnboxViewModelCarregando;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imgCameraBase64
                            viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString = viewModel.getImgCameraBase64();
                        }
                        updateLiveDataRegistration(1, viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString);


                        if (viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString != null) {
                            // read viewModel.imgCameraBase64.getValue()
                            viewModelImgCameraBase64 = viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The indicator and the message at slot 3 receive the raw Boolean, which may be null.
            com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseAdapterKt.bindCircularProgressIndicatorVisibility(this.loadingComparacao, viewModelCarregandoGetValue);
            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindMaterialTextViewVisibility(this.mboundView3, viewModelCarregandoGetValue);
            // The title receives the negated safeUnbox value, so it is driven opposite to the
            // indicator: a null or false carregando unboxes to false and becomes true, while true
            // becomes false.
            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindMaterialTextViewVisibility(this.titulo, androidxDatabindingViewDataBindingSafeUnboxViewModelCarregando);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image LiveData's value, possibly null, is handed to the shared image adapter.
            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindImage(this.mboundView4, viewModelImgCameraBase64);
        }
        // Listeners do not depend on data, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.novaFoto.setOnClickListener(mCallback5);
            this.usarFoto.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is novaFoto and 2 is
        // usarFoto.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is copied to a local before the check; if none is set, the click
                // does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.iniciarComparacao();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model, the new-photo click is dropped and the camera photo stays.
                if (viewModelJavaLangObjectNull) {


                    viewModel.limparFotoCamera();
                }
                break;
            }
        }
    }
}
