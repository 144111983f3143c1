/*
 * Exposes each view of the main_activity_apply_result layout that carries an id as a public final
 * field, so screen code reads the views directly instead of searching the view tree. The static
 * inflate methods build the view tree and the binding in one call, while the bind methods wrap a
 * view tree that already exists. Every overload passes the same layout resource to
 * DataBindingUtil. The class is abstract, so instances come only from those factory methods, with
 * a concrete subclass supplying the constructor arguments.
 */
package com.bribetor.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.mainmodule.R;

public abstract class MainActivityApplyResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSearchPwd;

    @NonNull
    public final NavigationBar naviBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBjsbh;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSearchPwd;

    @NonNull
    public final TextView tvServCode;

    @NonNull
    public final TextView tvServName;

    @NonNull
    public final AlphaTextView tvWdbj;

    /**
     * Receives views the subclass has already resolved, in field-name order rather than layout
     * order. Several parameters share the TextView type, so two swapped arguments would still
     * compile and bind a field to the wrong widget. The local field count goes straight to
     * ViewDataBinding.
     */
    protected MainActivityApplyResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSearchPwd, NavigationBar naviBar, TextView tv1, TextView tv2, TextView tvBjsbh,
            TextView tvMessage, TextView tvSearchPwd, TextView tvServCode, TextView tvServName,
            AlphaTextView tvWdbj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchPwd = llSearchPwd;
        this.naviBar = naviBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBjsbh = tvBjsbh;
        this.tvMessage = tvMessage;
        this.tvSearchPwd = tvSearchPwd;
        this.tvServCode = tvServCode;
        this.tvServName = tvServName;
        this.tvWdbj = tvWdbj;
    }

    @NonNull
    public static MainActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing DataBindingUtil's default component keeps any globally set binding component in
        // effect for callers that don't supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MainActivityApplyResultBinding>inflate(inflater, R.layout.main_activity_apply_result, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the layout's top view are not resolved
        // against a container, and the tree is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MainActivityApplyResultBinding>inflate(inflater, R.layout.main_activity_apply_result, null, false, component);
    }

    public static MainActivityApplyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityApplyResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view as this layout and narrows the ViewDataBinding returned
        // by the base helper with a cast.
        return (MainActivityApplyResultBinding)bind(component, view, R.layout.main_activity_apply_result);
    }
}
