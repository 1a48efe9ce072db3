/*
 * Binds a biometric result screen to a BiometriaViewModel and a ResultadoBiometriaFragment.
 * Photos, candidate name, renach text, title, subtitles and button state come from four LiveData
 * values on the view model, and three buttons forward clicks to the fragment or the view model.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the sources whose bits are set,
 * re-registers the LiveData observers and pushes values to the views through binding adapters.
 * Every read and write of mDirtyFlags happens under the instance lock, so a change that arrives
 * during a bind sets bits for the next pass.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.android.cpb.facescpb.kotlin.R;

@SuppressWarnings("unchecked")
public class FragmentResultadoBiometriaBindingImpl extends FragmentResultadoBiometriaBinding implements com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * constructor casts slots 13 to 15 from those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separacaoFotos, 13);
        sViewsWithIds.put(R.id.fotoCadastrada, 14);
        sViewsWithIds.put(R.id.separacaoBotoes, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40. Bits
     * used here: 0x1 imgCameraBase64, 0x2 dadosQrCode, 0x4 resultadoBiometriaCpb, 0x8
     * usuarioBiometriaCpb, 0x10 fragment, 0x20 view model and 0x40 full rebind; 0x80 and 0x100 are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentResultadoBiometriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots, indices 0 to 15, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentResultadoBiometriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData observer slots to keep, matching cases 0 to
        // 3 in onFieldChange; each bindings index below must match the layout's slot numbering or
        // the cast fails.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view, which leaves those view tags
        // free for other code.
        this.cancelarBiometria.setTag(null);
        this.checkCandidatoResultado.setTag(null);
        this.fotoCamera.setTag(null);
        this.fotoCandidato.setTag(null);
        this.fotoLocal.setTag(null);
        this.liberar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomeCandidato.setTag(null);
        this.novaFoto.setTag(null);
        this.renach.setTag(null);
        this.subtitulo.setTag(null);
        this.subtituloErro.setTag(null);
        this.titulo.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on;
        // the id, not the field name, decides the action.
        mCallback1 = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zendetro.android.cpb.facescpb.kotlin.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first bind also wires the listeners and the fixed button
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every section mask in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x6c, 0x40) includes it, so a full rebind still refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5 and 8 are the same ids the setters pass to notifyPropertyChanged; any other id returns
     * false, which tells the caller the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setResultadoBiometriaFragment((com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment) variable);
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
     * The fragment bit 0x10 is in none of the masks tested by executeBindings, so setting the
     * fragment changes no view; the field is read only when a button is clicked.
     */
    public void setResultadoBiometriaFragment(@Nullable com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment ResultadoBiometriaFragment) {
        this.mResultadoBiometriaFragment = ResultadoBiometriaFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every data mask, so a new view model causes all four LiveData to be re-read
     * and re-registered on the next bind.
     */
    public void setViewModel(@Nullable com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings
        // (0 image, 1 QR data, 2 result, 3 user); returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgCameraBase64((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDadosQrCode((androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb>) object, fieldId);
            case 2 :
                return onChangeViewModelResultadoBiometriaCpb((androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb>) object, fieldId);
            case 3 :
                return onChangeViewModelUsuarioBiometriaCpb((androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgCameraBase64(androidx.lifecycle.LiveData<java.lang.String> ViewModelImgCameraBase64, int fieldId) {
        // Field id 0 means the LiveData value itself changed; each slot sets the bit at its own
        // position, for example slot 2 sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDadosQrCode(androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb> ViewModelDadosQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultadoBiometriaCpb(androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb> ViewModelResultadoBiometriaCpb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsuarioBiometriaCpb(androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb> ViewModelUsuarioBiometriaCpb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by another thread after this
        // point start a new pass instead of being wiped when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass works with one view model and one
        // fragment.
        com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment resultadoBiometriaFragment = mResultadoBiometriaFragment;
        com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
        java.lang.String viewModelImgCameraBase64 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString = null;
        java.lang.String stringViewRenachAndroidStringRenachResultadoViewModelDadosQrCodeRenach = null;
        androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb> viewModelDadosQrCode = null;
        com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb viewModelDadosQrCode1 = null;
        java.lang.String renachandroidStringRenachResultado = null;
        androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb> viewModelResultadoBiometriaCpb = null;
        androidx.lifecycle.LiveData<com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb> viewModelUsuarioBiometriaCpb = null;
        com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb viewModelResultadoBiometriaCpb1 = null;
        com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb viewModelUsuarioBiometriaCpb1 = null;
        boolean viewModelResultadoBiometriaCpbNotNull = false;
        java.lang.String viewModelUsuarioBiometriaCpbFormatadoTentativas = null;
        java.lang.String subtituloErroTenteNovamenteBiometria = null;
        java.lang.String viewModelUsuarioBiometriaCpbNome = null;
        java.lang.String viewModelUsuarioBiometriaCpbFotoRenach = null;
        java.lang.String subtituloTentativaBiometria = null;

        // 0x6f covers the four LiveData bits, the view model and full rebind but not 0x10, so a
        // change to the fragment alone skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imgCameraBase64
                            viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString = viewModel.getImgCameraBase64();
                        }
                        // Registration runs even when viewModel is null; slot 0 then observes
                        // nothing rather than keeping a LiveData from an earlier view model.
                        updateLiveDataRegistration(0, viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString);


                        if (viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString != null) {
                            // read viewModel.imgCameraBase64.getValue()
                            viewModelImgCameraBase64 = viewModelImgCameraBase64AndroidxLifecycleLiveDataJavaLangString.getValue();
                        }
            }
            // QR section: the renach string is formatted with the QR data's renach, which stays
            // null when the LiveData, its value or the view model is null.
            if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.dadosQrCode
                            viewModelDadosQrCode = viewModel.getDadosQrCode();
                        }
                        updateLiveDataRegistration(1, viewModelDadosQrCode);


                        if (viewModelDadosQrCode != null) {
                            // read viewModel.dadosQrCode.getValue()
                            viewModelDadosQrCode1 = viewModelDadosQrCode.getValue();
                        }


                        if (viewModelDadosQrCode1 != null) {
                            // read viewModel.dadosQrCode.getValue().renach
                            renachandroidStringRenachResultado = viewModelDadosQrCode1.getRenach();
                        }


                        // read @string/renach_resultado
                        stringViewRenachAndroidStringRenachResultadoViewModelDadosQrCodeRenach = renach.getResources().getString(R.string.renach_resultado, renachandroidStringRenachResultado);
            }
            if ((dirtyFlags & 0x6cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.resultadoBiometriaCpb
                            viewModelResultadoBiometriaCpb = viewModel.getResultadoBiometriaCpb();
                            // read viewModel.usuarioBiometriaCpb
                            viewModelUsuarioBiometriaCpb = viewModel.getUsuarioBiometriaCpb();
                        }
                        // Result and user are read and registered together because the subtitle
                        // texts combine values from both.
                        updateLiveDataRegistration(2, viewModelResultadoBiometriaCpb);
                        updateLiveDataRegistration(3, viewModelUsuarioBiometriaCpb);


                        if (viewModelResultadoBiometriaCpb != null) {
                            // read viewModel.resultadoBiometriaCpb.getValue()
                            viewModelResultadoBiometriaCpb1 = viewModelResultadoBiometriaCpb.getValue();
                        }
                        if (viewModelUsuarioBiometriaCpb != null) {
                            // read viewModel.usuarioBiometriaCpb.getValue()
                            viewModelUsuarioBiometriaCpb1 = viewModelUsuarioBiometriaCpb.getValue();
                        }

                        // Records which source supplies the realized-attempts text: 0x100 means
                        // the result, 0x80 means the user.
                        viewModelResultadoBiometriaCpbNotNull = viewModelResultadoBiometriaCpb1 != null;
                        // the attempt count is later read from the result when present, otherwise from the user
                        if (viewModelResultadoBiometriaCpbNotNull) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }


                        if (viewModelUsuarioBiometriaCpb1 != null) {
                            // read viewModel.usuarioBiometriaCpb.getValue().formatadoTentativas
                            viewModelUsuarioBiometriaCpbFormatadoTentativas = viewModelUsuarioBiometriaCpb1.getFormatadoTentativas();
                        }


                        // read @string/tente_novamente_biometria
                        subtituloErroTenteNovamenteBiometria = subtituloErro.getResources().getString(R.string.tente_novamente_biometria, viewModelUsuarioBiometriaCpbFormatadoTentativas);

                        // Name and registered photo depend only on the user, so they are not read
                        // when only the result changed; with flags 0x4 alone, the 0x68 test is
                        // false.
                        if ((dirtyFlags & 0x68L) != 0 && viewModelUsuarioBiometriaCpb1 != null) {
                            // read viewModel.usuarioBiometriaCpb.getValue().nome
                            viewModelUsuarioBiometriaCpbNome = viewModelUsuarioBiometriaCpb1.getNome();
                            // read viewModel.usuarioBiometriaCpb.getValue().fotoRenach
                            viewModelUsuarioBiometriaCpbFotoRenach = viewModelUsuarioBiometriaCpb1.getFotoRenach();
                        }
            }
        }

        // Only the source chosen by 0x80 or 0x100 is read; with a non-null result, 0x100 is set,
        // so this line yields null and the next line reads the result's value.
        java.lang.String viewModelUsuarioBiometriaCpbFormatadoTentativasRealizadas = (dirtyFlags & 0x80L) != 0 && viewModelUsuarioBiometriaCpb1 != null ? viewModelUsuarioBiometriaCpb1.getFormatadoTentativasRealizadas() : null;
        java.lang.String viewModelResultadoBiometriaCpbFormatadoTentativasRealizadas = (dirtyFlags & 0x100L) != 0 && viewModelResultadoBiometriaCpb1 != null ? viewModelResultadoBiometriaCpb1.getFormatadoTentativasRealizadas() : null;
        if ((dirtyFlags & 0x6cL) != 0) {
            // With a result present, the realized count comes from the result; otherwise it comes
            // from the user. In both cases the second format argument is the user's
            // formatadoTentativas.
            java.lang.String formatadoTentativasRealizadas = viewModelResultadoBiometriaCpbNotNull ? viewModelResultadoBiometriaCpbFormatadoTentativasRealizadas : viewModelUsuarioBiometriaCpbFormatadoTentativasRealizadas;
            // read @string/tentativa_biometria
            subtituloTentativaBiometria = subtitulo.getResources().getString(R.string.tentativa_biometria, formatadoTentativasRealizadas, viewModelUsuarioBiometriaCpbFormatadoTentativas);
        }

        // These adapters run when the result, the view model or everything changed, and each one
        // receives the result even when it is null.
        if ((dirtyFlags & 0x64L) != 0) {
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindExibeBotaoCancelarBiometira(this.cancelarBiometria, viewModelResultadoBiometriaCpb1);
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindImage(this.checkCandidatoResultado, viewModelResultadoBiometriaCpb1);
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindBackgroundLegendaFotoLocal(this.fotoLocal, viewModelResultadoBiometriaCpb1);
            // Passes the ids of the novaFoto and cancelarBiometria buttons along with the result.
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindTamanhoBotaoLiberar(this.liberar, viewModelResultadoBiometriaCpb1, R.id.novaFoto, R.id.cancelarBiometria);
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindExibeViewPorResultadoBiometria(this.novaFoto, viewModelResultadoBiometriaCpb1, true);
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindExibeViewPorResultadoBiometria(this.subtituloErro, viewModelResultadoBiometriaCpb1, true);
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindTituloResultadoBiometria(this.titulo, viewModelResultadoBiometriaCpb1, titulo.getResources().getString(R.string.candidato_localizado), titulo.getResources().getString(R.string.candidato_nao_reconhecido));
        }
        // Listeners and the fixed button text do not depend on data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelarBiometria.setOnClickListener(mCallback1);
            this.liberar.setText(liberar.getResources().getString(R.string.proximo_candidato));
            this.liberar.setOnClickListener(mCallback3);
            this.novaFoto.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindImage(this.fotoCamera, viewModelImgCameraBase64);
        }
        // This mask matches the 0x68 test under which name and photo are read, so these views only
        // receive values that were actually read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zendetro.android.cpb.facescpb.kotlin.util.BindingAdaptersKt.bindImage(this.fotoCandidato, viewModelUsuarioBiometriaCpbFotoRenach);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeCandidato, viewModelUsuarioBiometriaCpbNome);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renach, stringViewRenachAndroidStringRenachResultadoViewModelDadosQrCodeRenach);
        }
        // The subtitle gets a fixed text and the attempts text built above; the error subtitle
        // gets the retry text with the user's total and a fixed text.
        if ((dirtyFlags & 0x6cL) != 0) {

            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindTextPorCondicao(this.subtitulo, viewModelResultadoBiometriaCpb1, subtitulo.getResources().getString(R.string.candidato_apto_biometria), subtituloTentativaBiometria);
            com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaBindingAdapterKt.bindTextBiometriaNOK(this.subtituloErro, viewModelResultadoBiometriaCpb1, subtituloErroTenteNovamenteBiometria, subtituloErro.getResources().getString(R.string.liberar_candidato_apos_tentativas));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for cancelarBiometria, 2
        // for novaFoto and 3 for liberar.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // resultadoBiometriaFragment
                com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment resultadoBiometriaFragment = mResultadoBiometriaFragment;
                // resultadoBiometriaFragment != null
                boolean resultadoBiometriaFragmentJavaLangObjectNull = false;



                resultadoBiometriaFragmentJavaLangObjectNull = (resultadoBiometriaFragment) != (null);
                // The field is copied to a local first, so a concurrent setter cannot clear it
                // between the check and the call; if no fragment is set, the click does nothing.
                if (resultadoBiometriaFragmentJavaLangObjectNull) {




                    resultadoBiometriaFragment.novaFotoCandidato();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // resultadoBiometriaFragment
                com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment resultadoBiometriaFragment = mResultadoBiometriaFragment;
                // resultadoBiometriaFragment != null
                boolean resultadoBiometriaFragmentJavaLangObjectNull = false;



                resultadoBiometriaFragmentJavaLangObjectNull = (resultadoBiometriaFragment) != (null);
                // With no fragment set, the cancel click is dropped without showing a dialog.
                if (resultadoBiometriaFragmentJavaLangObjectNull) {




                    resultadoBiometriaFragment.confirmaCancelamentoBiometriaDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The release click goes to the view model rather than the fragment, so it works
                // whether or not a fragment has been set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.liberarCandidato();
                }
                break;
            }
        }
    }
}
