/*
 * Exposes the navigation bar and twelve KeyValueView fields of the main_activity_personal_info
 * layout, so screen code can reach each one directly. The inflate overloads create the tree and
 * the binding in one step, and the bind overloads wrap an existing tree. All of them hand the
 * layout resource to DataBindingUtil, which returns a concrete subclass that supplies the field
 * values.
 */
package com.bribetor.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.mainmodule.R;

public abstract class MainActivityPersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final KeyValueView kvAuthLevel;

    @NonNull
    public final KeyValueView kvBirthday;

    @NonNull
    public final KeyValueView kvBirthplace;

    @NonNull
    public final KeyValueView kvCertificateNo;

    @NonNull
    public final KeyValueView kvEdu;

    @NonNull
    public final KeyValueView kvEmail;

    @NonNull
    public final KeyValueView kvGraduate;

    @NonNull
    public final KeyValueView kvPhoneNumber;

    @NonNull
    public final KeyValueView kvSex;

    @NonNull
    public final KeyValueView kvUserName;

    @NonNull
    public final KeyValueView kvUserNick;

    @NonNull
    public final KeyValueView kvWorkUnit;

    @NonNull
    public final NavigationBar naviBar;

    /**
     * Thirteen views arrive in field-name order, twelve of them of the same KeyValueView type. The
     * compiler cannot catch two swapped arguments, so each must match the field named after it.
     */
    protected MainActivityPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            KeyValueView kvAuthLevel, KeyValueView kvBirthday, KeyValueView kvBirthplace,
            KeyValueView kvCertificateNo, KeyValueView kvEdu, KeyValueView kvEmail, KeyValueView kvGraduate,
            KeyValueView kvPhoneNumber, KeyValueView kvSex, KeyValueView kvUserName, KeyValueView kvUserNick,
            KeyValueView kvWorkUnit, NavigationBar naviBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kvAuthLevel = kvAuthLevel;
        this.kvBirthday = kvBirthday;
        this.kvBirthplace = kvBirthplace;
        this.kvCertificateNo = kvCertificateNo;
        this.kvEdu = kvEdu;
        this.kvEmail = kvEmail;
        this.kvGraduate = kvGraduate;
        this.kvPhoneNumber = kvPhoneNumber;
        this.kvSex = kvSex;
        this.kvUserName = kvUserName;
        this.kvUserNick = kvUserNick;
        this.kvWorkUnit = kvWorkUnit;
        this.naviBar = naviBar;
    }

    @NonNull
    public static MainActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers without a custom
        // component still get any globally set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null, in which case attachToRoot has no effect and the layout's top view
        // gets no parent layout parameters.
        return DataBindingUtil.<MainActivityPersonalInfoBinding>inflate(inflater, R.layout.main_activity_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form for callers that place the view themselves, such as an activity
        // passing getRoot() to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the returned getRoot() has no parent view until the
        // caller adds it to one.
        return DataBindingUtil.<MainActivityPersonalInfoBinding>inflate(inflater, R.layout.main_activity_personal_info, null, false, component);
    }

    public static MainActivityPersonalInfoBinding bind(@NonNull View view) {
        // Use this on a view already inflated from this layout; the default component applies as
        // it does in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to the base helper with this layout id and narrows its ViewDataBinding result
        // by cast.
        return (MainActivityPersonalInfoBinding)bind(component, view, R.layout.main_activity_personal_info);
    }
}
