/*
 * Maps this app's layout resources to their generated binding classes for androidx data binding.
 * The single-view getDataBinder turns a resource id into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns a BR id back into its property
 * name. Layouts or ids not registered here give null, 0 or null rather than throwing.
 */
package com.zendetro.android.cpb.facescpb.kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetro.android.cpb.facescpb.kotlin.databinding.ActivityFacesCpbBindingImpl;
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentAutenticacaoBindingImpl;
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentDetalheCandidatoBindingImpl;
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentFotoCandidatoBindingImpl;
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentLocalizaCandidatoBindingImpl;
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentResultadoBiometriaBindingImpl;
import com.zendetro.android.cpb.facescpb.kotlin.databinding.FragmentRostoAnaliseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYFACESCPB = 1;

  private static final int LAYOUT_FRAGMENTAUTENTICACAO = 2;

  private static final int LAYOUT_FRAGMENTDETALHECANDIDATO = 3;

  private static final int LAYOUT_FRAGMENTFOTOCANDIDATO = 4;

  private static final int LAYOUT_FRAGMENTLOCALIZACANDIDATO = 5;

  private static final int LAYOUT_FRAGMENTRESULTADOBIOMETRIA = 6;

  private static final int LAYOUT_FRAGMENTROSTOANALISE = 7;

  /**
   * Keyed by R.layout resource id. The capacity of 7 matches the seven entries the static block
   * puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faces_cpb, LAYOUT_ACTIVITYFACESCPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autenticacao, LAYOUT_FRAGMENTAUTENTICACAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detalhe_candidato, LAYOUT_FRAGMENTDETALHECANDIDATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foto_candidato, LAYOUT_FRAGMENTFOTOCANDIDATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_localiza_candidato, LAYOUT_FRAGMENTLOCALIZACANDIDATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resultado_biometria, LAYOUT_FRAGMENTRESULTADOBIOMETRIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rosto_analise, LAYOUT_FRAGMENTROSTOANALISE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not in the table gives 0, skips the whole block and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag is an error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFACESCPB: {
          // Only this exact tag string is accepted. Any other tag on a view for this layout throws
          // instead of falling through to another case.
          if ("layout/activity_faces_cpb_0".equals(tag)) {
            return new ActivityFacesCpbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faces_cpb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTENTICACAO: {
          if ("layout/fragment_autenticacao_0".equals(tag)) {
            return new FragmentAutenticacaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_autenticacao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETALHECANDIDATO: {
          if ("layout/fragment_detalhe_candidato_0".equals(tag)) {
            return new FragmentDetalheCandidatoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detalhe_candidato is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOTOCANDIDATO: {
          if ("layout/fragment_foto_candidato_0".equals(tag)) {
            return new FragmentFotoCandidatoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foto_candidato is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALIZACANDIDATO: {
          if ("layout/fragment_localiza_candidato_0".equals(tag)) {
            return new FragmentLocalizaCandidatoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_localiza_candidato is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTADOBIOMETRIA: {
          if ("layout/fragment_resultado_biometria_0".equals(tag)) {
            return new FragmentResultadoBiometriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resultado_biometria is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROSTOANALISE: {
          if ("layout/fragment_rosto_analise_0".equals(tag)) {
            return new FragmentRostoAnaliseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rosto_analise is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids, because every registered id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // No multi-root case exists for these layouts, so this overload throws or returns null. A
    // registered layout whose first view has no tag still throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value any unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table. It is checked before unboxing, so
    // "layout/fragment_autenticacao_0" gives R.layout.fragment_autenticacao and an unknown tag
    // gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for keys outside 0 to 8, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the base adapters mapper from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested class, this table is built only when sKeys is first read. Its entries must stay
     * in step with the BR constants, since convertBrIdToString reads only this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buildConfig");
      sKeys.put(2, "detalheCandidatoFragment");
      sKeys.put(3, "fotoCandidatoFragment");
      sKeys.put(4, "localizaCandidatoFragment");
      sKeys.put(5, "resultadoBiometriaFragment");
      sKeys.put(6, "rostoAnaliseFragment");
      sKeys.put(7, "version");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the layout table, from tag string to resource id. Each key must equal the tag
     * tested in getDataBinder for that layout to be both resolved and bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_faces_cpb_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.activity_faces_cpb);
      sKeys.put("layout/fragment_autenticacao_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.fragment_autenticacao);
      sKeys.put("layout/fragment_detalhe_candidato_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.fragment_detalhe_candidato);
      sKeys.put("layout/fragment_foto_candidato_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.fragment_foto_candidato);
      sKeys.put("layout/fragment_localiza_candidato_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.fragment_localiza_candidato);
      sKeys.put("layout/fragment_resultado_biometria_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.fragment_resultado_biometria);
      sKeys.put("layout/fragment_rosto_analise_0", com.zendetro.android.cpb.facescpb.kotlin.R.layout.fragment_rosto_analise);
    }
  }
}
