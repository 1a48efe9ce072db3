/*
 * Declares the typed binding for the biometric-result layout: one final field per view with an id
 * in that layout, plus two bindable variables, the result fragment and a BiometriaViewModel. A
 * subclass supplies the view references through the protected constructor and implements both
 * setters, while the static inflate and bind methods create instances through ViewDataBinding for
 * R.layout.fragment_resultado_biometria. Callers use inflate to build a new view tree or bind to
 * attach to an already inflated root.
 */
package com.zendetro.android.cpb.facescpb.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zendetro.android.cpb.facescpb.kotlin.R;
import com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment;
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel;

public abstract class FragmentResultadoBiometriaBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the array the subclass builds, so
     * it cannot be reassigned after construction.
     */
    @NonNull
    public final MaterialButton cancelarBiometria;
    @NonNull
    public final ImageView checkCandidatoResultado;
    @NonNull
    public final MaterialTextView fotoCadastrada;
    @NonNull
    public final ImageView fotoCamera;
    @NonNull
    public final ImageView fotoCandidato;
    @NonNull
    public final MaterialTextView fotoLocal;
    @NonNull
    public final MaterialButton liberar;
    @NonNull
    public final MaterialTextView nomeCandidato;
    @NonNull
    public final MaterialButton novaFoto;
    @NonNull
    public final MaterialTextView renach;
    @NonNull
    public final View separacaoBotoes;
    @NonNull
    public final View separacaoFotos;
    @NonNull
    public final MaterialTextView subtitulo;
    @NonNull
    public final MaterialTextView subtituloErro;
    @NonNull
    public final MaterialTextView titulo;


    @Bindable
    protected ResultadoBiometriaFragment mResultadoBiometriaFragment;

    @Bindable
    protected BiometriaViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; the fifteen view arguments follow in the same order as the fields.
     */
    protected FragmentResultadoBiometriaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,
            com.google.android.material.button.MaterialButton cancelarBiometria,
            final ImageView checkCandidatoResultado,
            final MaterialTextView fotoCadastrada,
            final ImageView fotoCamera,
            final ImageView fotoCandidato,
            final MaterialTextView fotoLocal,
            final MaterialButton liberar,
            final MaterialTextView nomeCandidato,
            final MaterialButton novaFoto,
            final MaterialTextView renach,
            final View separacaoBotoes,
            final View separacaoFotos,
            final MaterialTextView subtitulo,
            final MaterialTextView subtituloErro,
            final MaterialTextView titulo
    ) {
        // The base constructor must run first, before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        /// init
        this.cancelarBiometria = cancelarBiometria;
        this.checkCandidatoResultado = checkCandidatoResultado;
        this.fotoCadastrada = fotoCadastrada;
        this.fotoCamera = fotoCamera;
        this.fotoCandidato = fotoCandidato;
        this.fotoLocal = fotoLocal;
        this.liberar = liberar;
        this.nomeCandidato = nomeCandidato;
        this.novaFoto = novaFoto;
        this.renach = renach;
        this.separacaoBotoes = separacaoBotoes;
        this.separacaoFotos = separacaoFotos;
        this.subtitulo = subtitulo;
        this.subtituloErro = subtituloErro;
        this.titulo = titulo;

    }

    /**
     * get instance
     * @return instance
     */
    public ResultadoBiometriaFragment getResultadoBiometriaFragment() {
        // Returns whatever the last setResultadoBiometriaFragment stored, or null if it was never
        // called.
        return mResultadoBiometriaFragment;
    }

    /**
     * Left abstract because the subclass decides which dirty bits and rebinds a change triggers.
     */
    public abstract void setResultadoBiometriaFragment(@Nullable ResultadoBiometriaFragment resultadoBiometriaFragment);

    public abstract void setViewModel(@Nullable BiometriaViewModel viewModel);

    /**
     * get instance
     * @return instance
     */
    public BiometriaViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentResultadoBiometriaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which may be null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param dataBindingComponent data binding component
     * @return binding
     */
    @NonNull
    @Deprecated
    public static FragmentResultadoBiometriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates the layout and creates the binding for it; when attachToRoot is
        // true the new tree is also added to root.
        return (FragmentResultadoBiometriaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_resultado_biometria, root, attachToRoot, dataBindingComponent);
    }


    @NonNull
    public static FragmentResultadoBiometriaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so layout parameters
        // from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param dataBindingComponent data binding component
     * @return binding
     */
    @NonNull
    @Deprecated
    public static FragmentResultadoBiometriaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object dataBindingComponent) {
        // Passing a null parent and false yields a detached tree that the caller must add to a
        // hierarchy itself.
        return (FragmentResultadoBiometriaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_resultado_biometria, null, false, dataBindingComponent);
    }


    @NonNull
    public static FragmentResultadoBiometriaBinding bind(@NonNull View rootView) {
        // Used when the layout was already inflated elsewhere; rootView must be the root of
        // fragment_resultado_biometria.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultadoBiometriaBinding bind(@NonNull View rootView,
                                                         @Nullable Object dataBindingComponent) {
        // The layout id is passed so ViewDataBinding builds the binding class that matches this
        // layout; the cast relies on that match.
        return (FragmentResultadoBiometriaBinding)bind(dataBindingComponent, rootView, R.layout.fragment_resultado_biometria);
    }
}
