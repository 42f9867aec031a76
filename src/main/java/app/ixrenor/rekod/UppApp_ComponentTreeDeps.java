/*
 * Empty final class with no fields or methods.
 */
package app.ixrenor.rekod;

public final class UppApp_ComponentTreeDeps {
}
