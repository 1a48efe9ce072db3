/*
 * Declares one method that injects a RostoAnaliseFragment's dependencies.
 */
package com.zendetro.android.cpb.facescpb.kotlin.rosto;

public interface RostoAnaliseFragment_GeneratedInjector {
  void injectRostoAnaliseFragment(RostoAnaliseFragment rostoAnaliseFragment);
}
