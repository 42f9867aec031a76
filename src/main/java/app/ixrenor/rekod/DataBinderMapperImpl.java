/*
 * Maps layout resource ids and root-view tags to binding classes for two migration fragment
 * layouts, and turns bindable ids back into names. getDataBinder first turns the resource id into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * it builds the matching binding. getLayoutId goes the other way, from tag string to resource id.
 * convertBrIdToString uses the same numbering as BR, and collectDependencies adds two more mappers
 * so that their layouts can be resolved as well.
 */
package app.ixrenor.rekod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ixrenor.rekod.databinding.FragmentFirebaseMigrationFinishBindingImpl;
import app.ixrenor.rekod.databinding.FragmentFirebaseMigrationIntroBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFIREBASEMIGRATIONFINISH = 1;

  private static final int LAYOUT_FRAGMENTFIREBASEMIGRATIONINTRO = 2;

  /**
   * Maps resource id to local case number; SparseIntArray.get returns 0 for an unknown key, so the
   * local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firebase_migration_finish, LAYOUT_FRAGMENTFIREBASEMIGRATIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firebase_migration_intro, LAYOUT_FRAGMENTFIREBASEMIGRATIONINTRO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the two handled here, so the method skips to returning
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the view was inflated from, so a missing tag is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFIREBASEMIGRATIONFINISH: {
          // Only the _0 tag variant is accepted; any other tag on a known layout throws instead of
          // returning null.
          if ("layout/fragment_firebase_migration_finish_0".equals(tag)) {
            return new FragmentFirebaseMigrationFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firebase_migration_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIREBASEMIGRATIONINTRO: {
          if ("layout/fragment_firebase_migration_intro_0".equals(tag)) {
            return new FragmentFirebaseMigrationIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firebase_migration_intro is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout this overload builds no binding: it only requires a tag on the first
    // view and then returns null.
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
    // A null or unknown tag gives 0; for example "layout/fragment_firebase_migration_intro_0"
    // gives R.layout.fragment_firebase_migration_intro.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 10 has no entry and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in a nested holder class, so it is filled only when that class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "cardTitle");
      sKeys.put(3, "fowardVisibility");
      sKeys.put(4, "groupTitle");
      sKeys.put(5, "mainText");
      sKeys.put(6, "mySrc");
      sKeys.put(7, "rdBtVisibility");
      sKeys.put(8, "subText");
      sKeys.put(9, "switchboxVisibility");
      sKeys.put(10, "versionName");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_firebase_migration_finish_0", R.layout.fragment_firebase_migration_finish);
      sKeys.put("layout/fragment_firebase_migration_intro_0", R.layout.fragment_firebase_migration_intro);
    }
  }
}
