/*
 * Maps the transaction module's layouts to their data binding classes and to the tag strings that
 * identify them, as an implementation of DataBinderMapper. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a small private code. The single-view
 * getDataBinder switches on that code, checks the root view's tag and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to a layout resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies
 * hands back two further mappers, and all three tables are filled in static initializers and only
 * read afterwards.
 */
package com.norrovio.transaction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.transaction.databinding.TransactionActivityAreaListBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityPhoneHandleBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkDeptBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkListBindingImpl;
import com.norrovio.transaction.databinding.TransactionActivityWorkThemeBindingImpl;
import com.norrovio.transaction.databinding.TransactionDialogPhoneHandleListFilterBindingImpl;
import com.norrovio.transaction.databinding.TransactionFragmentWorkBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemAreaBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemElecMatePopBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemPhoneHandleListFilterBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkChildBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkDeptBindingImpl;
import com.norrovio.transaction.databinding.TransactionItemWorkThemeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 15 layouts appears in four places that must stay in step: a private code constant,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes used only by the switch in getDataBinder. Each is distinct and greater than
   * zero, because a failed lookup in INTERNAL_LAYOUT_ID_LOOKUP yields 0 and the > 0 test relies on
   * that.
   */
  private static final int LAYOUT_TRANSACTIONACTIVITYAREALIST = 2;

  private static final int LAYOUT_TRANSACTIONACTIVITYPHONEHANDLE = 4;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKDEPT = 5;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKDETAIL = 6;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKLIST = 7;

  private static final int LAYOUT_TRANSACTIONACTIVITYWORKTHEME = 9;

  private static final int LAYOUT_TRANSACTIONDIALOGPHONEHANDLELISTFILTER = 10;

  private static final int LAYOUT_TRANSACTIONFRAGMENTWORK = 11;

  private static final int LAYOUT_TRANSACTIONITEMAREA = 14;

  private static final int LAYOUT_TRANSACTIONITEMELECMATEPOP = 17;

  private static final int LAYOUT_TRANSACTIONITEMPHONEHANDLELISTFILTER = 21;

  private static final int LAYOUT_TRANSACTIONITEMWORK = 22;

  private static final int LAYOUT_TRANSACTIONITEMWORKCHILD = 23;

  private static final int LAYOUT_TRANSACTIONITEMWORKDEPT = 24;

  private static final int LAYOUT_TRANSACTIONITEMWORKTHEME = 25;

  /**
   * Keyed by layout resource id, valued by private code. The 25 is only an initial capacity; 15
   * entries are put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_area_list, LAYOUT_TRANSACTIONACTIVITYAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_phone_handle, LAYOUT_TRANSACTIONACTIVITYPHONEHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_dept, LAYOUT_TRANSACTIONACTIVITYWORKDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_detail, LAYOUT_TRANSACTIONACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_list, LAYOUT_TRANSACTIONACTIVITYWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_work_theme, LAYOUT_TRANSACTIONACTIVITYWORKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_dialog_phone_handle_list_filter, LAYOUT_TRANSACTIONDIALOGPHONEHANDLELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_fragment_work, LAYOUT_TRANSACTIONFRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_area, LAYOUT_TRANSACTIONITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_elec_mate_pop, LAYOUT_TRANSACTIONITEMELECMATEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_phone_handle_list_filter, LAYOUT_TRANSACTIONITEMPHONEHANDLELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work, LAYOUT_TRANSACTIONITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work_child, LAYOUT_TRANSACTIONITEMWORKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work_dept, LAYOUT_TRANSACTIONITEMWORKDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_work_theme, LAYOUT_TRANSACTIONITEMWORKTHEME);
  }

  /**
   * Resolves a binding in two steps: layout id to private code, then private code plus root tag to
   * one binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from outside this
    // table skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view with no tag cannot be matched to a variant. It fails here
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, a view for transaction_item_work
      // tagged "layout/transaction_item_work_0" yields a TransactionItemWorkBindingImpl. Any other
      // non-null tag on that layout throws IllegalArgumentException, and the message includes the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSACTIONACTIVITYAREALIST: {
          if ("layout/transaction_activity_area_list_0".equals(tag)) {
            return new TransactionActivityAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYPHONEHANDLE: {
          if ("layout/transaction_activity_phone_handle_0".equals(tag)) {
            return new TransactionActivityPhoneHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_phone_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKDEPT: {
          if ("layout/transaction_activity_work_dept_0".equals(tag)) {
            return new TransactionActivityWorkDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKDETAIL: {
          if ("layout/transaction_activity_work_detail_0".equals(tag)) {
            return new TransactionActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKLIST: {
          if ("layout/transaction_activity_work_list_0".equals(tag)) {
            return new TransactionActivityWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYWORKTHEME: {
          if ("layout/transaction_activity_work_theme_0".equals(tag)) {
            return new TransactionActivityWorkThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_work_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONDIALOGPHONEHANDLELISTFILTER: {
          if ("layout/transaction_dialog_phone_handle_list_filter_0".equals(tag)) {
            return new TransactionDialogPhoneHandleListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_dialog_phone_handle_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONFRAGMENTWORK: {
          if ("layout/transaction_fragment_work_0".equals(tag)) {
            return new TransactionFragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMAREA: {
          if ("layout/transaction_item_area_0".equals(tag)) {
            return new TransactionItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMELECMATEPOP: {
          if ("layout/transaction_item_elec_mate_pop_0".equals(tag)) {
            return new TransactionItemElecMatePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_elec_mate_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMPHONEHANDLELISTFILTER: {
          if ("layout/transaction_item_phone_handle_list_filter_0".equals(tag)) {
            return new TransactionItemPhoneHandleListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_phone_handle_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORK: {
          if ("layout/transaction_item_work_0".equals(tag)) {
            return new TransactionItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORKCHILD: {
          if ("layout/transaction_item_work_child_0".equals(tag)) {
            return new TransactionItemWorkChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work_child is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORKDEPT: {
          if ("layout/transaction_item_work_dept_0".equals(tag)) {
            return new TransactionItemWorkDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMWORKTHEME: {
          if ("layout/transaction_item_work_theme_0".equals(tag)) {
            return new TransactionItemWorkThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_work_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every code stored
    // there has a case above that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still requires a tag on the first view, the same rule as the single-view
    // method. No case builds a binding from several views, so every path that does not throw
    // returns null.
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
    // A null tag gives 0, the same value as a tag missing from the table, so callers see 0 for any
    // unknown layout.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, suffix included. For example, "layout/transaction_item_area_0"
    // gives R.layout.transaction_item_area, while "layout/transaction_item_area" gives 0. Unboxing
    // is guarded by the null check, so a miss never throws.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; SparseArray.get returns null for every other id, and that
    // null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with two new mapper instances is built on every call. One comes from the
    // AndroidX data binding base adapters library and the other from a second module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on first access from convertBrIdToString, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to layout resource id, the reverse direction of getDataBinder. Every key must equal
   * the tag string tested in the matching case there, or getLayoutId and getDataBinder would
   * disagree about which tags are valid. At an initial capacity of 25 the 15 entries fit without
   * the HashMap resizing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/transaction_activity_area_list_0", R.layout.transaction_activity_area_list);
      sKeys.put("layout/transaction_activity_phone_handle_0", R.layout.transaction_activity_phone_handle);
      sKeys.put("layout/transaction_activity_work_dept_0", R.layout.transaction_activity_work_dept);
      sKeys.put("layout/transaction_activity_work_detail_0", R.layout.transaction_activity_work_detail);
      sKeys.put("layout/transaction_activity_work_list_0", R.layout.transaction_activity_work_list);
      sKeys.put("layout/transaction_activity_work_theme_0", R.layout.transaction_activity_work_theme);
      sKeys.put("layout/transaction_dialog_phone_handle_list_filter_0", R.layout.transaction_dialog_phone_handle_list_filter);
      sKeys.put("layout/transaction_fragment_work_0", R.layout.transaction_fragment_work);
      sKeys.put("layout/transaction_item_area_0", R.layout.transaction_item_area);
      sKeys.put("layout/transaction_item_elec_mate_pop_0", R.layout.transaction_item_elec_mate_pop);
      sKeys.put("layout/transaction_item_phone_handle_list_filter_0", R.layout.transaction_item_phone_handle_list_filter);
      sKeys.put("layout/transaction_item_work_0", R.layout.transaction_item_work);
      sKeys.put("layout/transaction_item_work_child_0", R.layout.transaction_item_work_child);
      sKeys.put("layout/transaction_item_work_dept_0", R.layout.transaction_item_work_dept);
      sKeys.put("layout/transaction_item_work_theme_0", R.layout.transaction_item_work_theme);
    }
  }
}
