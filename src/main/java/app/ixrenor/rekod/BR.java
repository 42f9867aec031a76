/*
 * Integer ids for bindable property names, numbered 0 to 10 in name order; DataBinderMapperImpl
 * maps these same numbers back to their names.
 */
package app.ixrenor.rekod;

public class BR {
  public static final int _all = 0;

  public static final int buttonText = 1;

  public static final int cardTitle = 2;

  /**
   * The misspelled name is the real key and must stay as written.
   */
  public static final int fowardVisibility = 3;

  public static final int groupTitle = 4;

  public static final int mainText = 5;

  public static final int mySrc = 6;

  public static final int rdBtVisibility = 7;

  public static final int subText = 8;

  public static final int switchboxVisibility = 9;

  public static final int versionName = 10;
}
