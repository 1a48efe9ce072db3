/*
 * Binds fragment_foto_candidato to a BiometriaViewModel. The attempts text is built from the view
 * model and its usuarioBiometriaCpb LiveData, and the capture button's click is sent to the view
 * model. Setters and LiveData emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under synchronized(this) to choose what to
 * refresh. The FotoCandidatoFragment variable is only stored, since no binding here reads it.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.android.cpb.facescpb.kotlin.R;

public class FragmentFotoCandidatoBindingImpl extends FragmentFotoCandidatoBinding implements com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expressions get slots 3 to 5; slots 0 to 2 hold the root,
        // tentativas and tirarFoto.
        sViewsWithIds.put(R.id.tituloReconhecimentoFacial, 3);
        sViewsWithIds.put(R.id.telaMeio, 4);
        sViewsWithIds.put(R.id.cameraPreview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single click callback with source id 1, attached to tirarFoto on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackTirarFoto;

    // Number of Local Fields with Bindings
    // 1
    private long mDirtyFlags = -1L;

    public FragmentFotoCandidatoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the root, using sViewsWithIds for the views that
        // carry no bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFotoCandidatoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, the usuarioBiometriaCpb
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tentativas.setTag(null);
        this.tirarFoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTirarFoto = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 1);
        // This runs after the listener is created, so the first executeBindings, driven by the 0x8
        // bit, can attach the listener.
        invalidateAll();
    }

    /**
     * Bits: 0x1 means usuarioBiometriaCpb emitted, 0x4 view model set, and 0x8 full refresh.
     * Assigning 0x8 replaces the initial -1, which loses nothing because 0x8 alone selects every
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setFotoCandidatoFragment((com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment) variable);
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
     * Stores the fragment without setting a dirty bit or requesting a rebind, since no view here
     * depends on it.
     */
    @Override
    public void setFotoCandidatoFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment FotoCandidatoFragment) {
        this.mFotoCandidatoFragment = FotoCandidatoFragment;
    }
    /**
     * Sets 0x4, which falls inside mask 0xd, so the observer is re-registered on the new view
     * model's LiveData and the attempts text is rebuilt.
     */
    @Override
    public void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsuarioBiometriaCpb((androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty; other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModelUsuarioBiometriaCpb(androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb> ViewModelUsuarioBiometriaCpb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change during this pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTentativaAtual = null;
        java.lang.String viewModelUsuarioBiometriaCpbFormatadoTentativas = null;
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
        java.lang.String viewModelTentativasResourcesGetStringTentativaBiometria = null;
        androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb> viewModelUsuarioBiometriaCpb = null;
        com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb ViewModelUsuarioBiometriaCpbGetValue = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. tentativaAtual() is a plain call, not an observed value, so
        // the text shows a new attempt number only when one of those bits is set, for example when
        // usuarioBiometriaCpb emits.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tentativaAtual()
                    viewModelTentativaAtual = viewModel.tentativaAtual();
                    // read viewModel.usuarioBiometriaCpb
                    viewModelUsuarioBiometriaCpb = viewModel.getUsuarioBiometriaCpb();
                }
                // Registration runs even when viewModel is null, in which case slot 0 observes
                // nothing.
                updateLiveDataRegistration(0, viewModelUsuarioBiometriaCpb);


                if (viewModelUsuarioBiometriaCpb != null) {
                    // read viewModel.usuarioBiometriaCpb.getValue()
                    ViewModelUsuarioBiometriaCpbGetValue = viewModelUsuarioBiometriaCpb.getValue();
                }

                if (ViewModelUsuarioBiometriaCpbGetValue != null) {
                    // read viewModel.usuarioBiometriaCpb.getValue().formatadoTentativas
                    viewModelUsuarioBiometriaCpbFormatadoTentativas = ViewModelUsuarioBiometriaCpbGetValue.getFormatadoTentativas();
                }


                // Formatted from the tentativa_biometria resource with the current attempt as the
                // first argument and formatadoTentativas as the second. If the view model or the
                // LiveData value is missing, the matching arguments are null but are still passed
                // to getString.
                viewModelTentativasResourcesGetStringTentativaBiometria = tentativas.getResources().getString(R.string.tentativa_biometria, viewModelTentativaAtual, viewModelUsuarioBiometriaCpbFormatadoTentativas);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tentativas, viewModelTentativasResourcesGetStringTentativaBiometria);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh; it reads mViewModel at click time.
            this.tirarFoto.setOnClickListener(mCallbackTirarFoto);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because the only listener created in this class uses id 1.
        boolean viewModelJavaLangObjectNull = false;

        // If no view model is set, the click does nothing.
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {



                    viewModel.tirarFoto();
        }
    }
}
