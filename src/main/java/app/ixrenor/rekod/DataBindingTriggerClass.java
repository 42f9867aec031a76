/*
 * Empty class with no fields or methods and no behaviour.
 */
package app.ixrenor.rekod;

public class DataBindingTriggerClass {
}
