/*
 * Declares the Dagger Hilt component tree for the app. SingletonC is the root @Component, and each
 * nested @Subcomponent is reached from its parent through a builder bound by one of the
 * BuilderModule interfaces in the parent's module list. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A component
 * implements injector and entry-point interfaces so Hilt can cast it to those types, and a child
 * sees its parent's bindings but not the reverse.
 */
package com.zendetro.android.cpb.facescpb.kotlin.app;

import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoFragment_GeneratedInjector;
import com.zendetro.android.cpb.facescpb.kotlin.autenticacao.AutenticacaoViewModel_HiltModules;
import com.zendetro.android.cpb.facescpb.kotlin.detalhe.DetalheCandidatoFragment_GeneratedInjector;
import com.zendetro.android.cpb.facescpb.kotlin.di.AppModule;
import com.zendetro.android.cpb.facescpb.kotlin.di.CameraAnalyzerModule;
import com.zendetro.android.cpb.facescpb.kotlin.di.CpbRepositoryModule;
import com.zendetro.android.cpb.facescpb.kotlin.di.FacesCpbRepositoryModule;
import com.zendetro.android.cpb.facescpb.kotlin.di.QrCodeAnalyzerModule;
import com.zendetro.android.cpb.facescpb.kotlin.di.SoeAuthRepositoryModule;
import com.zendetro.android.cpb.facescpb.kotlin.foto.FotoCandidatoFragment_GeneratedInjector;
import com.zendetro.android.cpb.facescpb.kotlin.localiza.LocalizaCandidatoFragment_GeneratedInjector;
import com.zendetro.android.cpb.facescpb.kotlin.resultado.ResultadoBiometriaFragment_GeneratedInjector;
import com.zendetro.android.cpb.facescpb.kotlin.rosto.RostoAnaliseFragment_GeneratedInjector;
import com.zendetro.android.cpb.facescpb.kotlin.viewmodel.BiometriaViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class FacesCpbApplication_HiltComponents {
  /**
   * The private constructor stops instantiation, because the class only holds nested types.
   */
  private FacesCpbApplication_HiltComponents() {
  }

  /**
   * This is the innermost component, for views inside a fragment. It lists no modules, so it only
   * has bindings inherited from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC creates this component through this builder, which ViewWithFragmentCBuilderModule
     * binds to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One FragmentC can inject any of the six fragments whose injector interfaces it implements.
   * ViewWithFragmentCBuilderModule gives it the builder for its child, and
   * ViewWithFragmentComponentBuilderEntryPoint exposes that builder to ViewComponentManager.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AutenticacaoFragment_GeneratedInjector,
      DetalheCandidatoFragment_GeneratedInjector, FotoCandidatoFragment_GeneratedInjector,
      LocalizaCandidatoFragment_GeneratedInjector, ResultadoBiometriaFragment_GeneratedInjector,
      RostoAnaliseFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This component serves views attached directly to an activity. It is a child of ActivityC and
   * has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here puts AutenticacaoViewModel or BiometriaViewModel into the ViewModel map,
   * keyed by class name. HiltViewModelFactory reads that map through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AutenticacaoViewModel_HiltModules.BindsModule.class,
          BiometriaViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This component injects FacesCpbActivity and, through FragmentCBuilderModule and
   * ViewCBuilderModule, can build FragmentC and ViewC. ActivityEntryPoint and
   * ActivityCreatorEntryPoint let Hilt build the activity's default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements FacesCpbActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AutenticacaoViewModel_HiltModules.KeyModule.class,
          BiometriaViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This component serves Android services. It implements no service injector, so it holds only
   * inherited bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CameraAnalyzerModule.class,
          CpbRepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FacesCpbRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          QrCodeAnalyzerModule.class,
          SoeAuthRepositoryModule.class  }
  )
  @Singleton
  public abstract static class SingletonC implements FacesCpbApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Each BuilderModule registers one subcomponent under the component that installs it. It also
   * binds that subcomponent's concrete Builder to the Hilt builder type, so a request for
   * FragmentComponentBuilder receives FragmentC.Builder.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This module is installed in FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This module is installed in ActivityC, beside FragmentCBuilderModule.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This module is installed in ActivityRetainedC, which makes ViewModel components children of
     * the retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This module is installed in ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This module is installed in SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This module is installed in SingletonC, beside ActivityRetainedCBuilderModule.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
