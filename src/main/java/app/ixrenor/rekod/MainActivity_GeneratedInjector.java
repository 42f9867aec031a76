/*
 * Interface with one method that takes a MainActivity to inject into.
 */
package app.ixrenor.rekod;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
