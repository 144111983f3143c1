/*
 * Maps this login module's seven binding layouts to their generated binding classes. getDataBinder
 * first translates a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks that the root view's tag is the expected "layout/<name>_0" string before building
 * the binding. getLayoutId goes the other way, from a tag to a resource id. collectDependencies
 * adds the mappers of the base-adapters and baselib modules so their layouts can be resolved as
 * well, and convertBrIdToString turns BR ids into variable names through InnerBrLookup.
 */
package com.bribetor.loginmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.loginmodule.databinding.LoginActivityAuthPrepareBindingImpl;
import com.bribetor.loginmodule.databinding.LoginActivityForgetPwdBindingImpl;
import com.bribetor.loginmodule.databinding.LoginActivityLoginBindingImpl;
import com.bribetor.loginmodule.databinding.LoginActivityRegisterBindingImpl;
import com.bribetor.loginmodule.databinding.LoginDialogProtocolBindingImpl;
import com.bribetor.loginmodule.databinding.LoginFragmentAuthenticateBindingImpl;
import com.bribetor.loginmodule.databinding.LoginFragmentRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys only need to be distinct and above zero, because zero is what the lookup returns
   * for a layout that is not listed.
   */
  private static final int LAYOUT_LOGINACTIVITYAUTHPREPARE = 1;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWD = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

  private static final int LAYOUT_LOGINACTIVITYREGISTER = 4;

  private static final int LAYOUT_LOGINDIALOGPROTOCOL = 6;

  private static final int LAYOUT_LOGINFRAGMENTAUTHENTICATE = 7;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 9;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why getDataBinder treats any value at
   * or below 0 as a layout from another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_auth_prepare, LAYOUT_LOGINACTIVITYAUTHPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_pwd, LAYOUT_LOGINACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register, LAYOUT_LOGINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_protocol, LAYOUT_LOGINDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_authenticate, LAYOUT_LOGINFRAGMENTAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, so this method returns null and leaves that
    // layout for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding layouts carry a root tag. A missing tag throws RuntimeException, and a wrong tag
      // throws IllegalArgumentException: for example, the auth-prepare id with tag
      // "layout/login_activity_login_0" fails the check under case 1.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYAUTHPREPARE: {
          if ("layout/login_activity_auth_prepare_0".equals(tag)) {
            return new LoginActivityAuthPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_auth_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWD: {
          if ("layout/login_activity_forget_pwd_0".equals(tag)) {
            return new LoginActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTER: {
          if ("layout/login_activity_register_0".equals(tag)) {
            return new LoginActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGPROTOCOL: {
          if ("layout/login_dialog_protocol_0".equals(tag)) {
            return new LoginDialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTAUTHENTICATE: {
          if ("layout/login_fragment_authenticate_0".equals(tag)) {
            return new LoginFragmentAuthenticateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if ("layout/login_fragment_register_0".equals(tag)) {
            return new LoginFragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this only checks that the first view has a tag, then returns null, as
    // every other path through the method does.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag and an unknown tag both give 0; for example "layout/login_activity_login_0" gives
    // R.layout.login_activity_login, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, so for example 4 gives null while
    // 3 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper comes first and the baselib mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribetor.baselib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all"; ids 1 to 3 name the binding variables handler, protocol and vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "protocol");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key matches the tag string that getDataBinder compares for the same layout, so the
      // two lookups stay consistent.
      sKeys.put("layout/login_activity_auth_prepare_0", R.layout.login_activity_auth_prepare);
      sKeys.put("layout/login_activity_forget_pwd_0", R.layout.login_activity_forget_pwd);
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout/login_activity_register_0", R.layout.login_activity_register);
      sKeys.put("layout/login_dialog_protocol_0", R.layout.login_dialog_protocol);
      sKeys.put("layout/login_fragment_authenticate_0", R.layout.login_fragment_authenticate);
      sKeys.put("layout/login_fragment_register_0", R.layout.login_fragment_register);
    }
  }
}
