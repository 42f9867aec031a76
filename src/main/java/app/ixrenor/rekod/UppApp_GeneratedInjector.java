/*
 * Interface with one method that takes an UppApp instance to inject into.
 */
package app.ixrenor.rekod;

public interface UppApp_GeneratedInjector {
  void injectUppApp(UppApp uppApp);
}
