/*
 * Builds one material row by inflating main_view_work_material into itself and keeping its child
 * views in final fields. The checkbox, image and four buttons are public, so the owning screen
 * sets their listeners and state directly. Only the label is private and is changed through
 * setMaterialTxt.
 */
package com.bribetor.mainmodule.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.mainmodule.R;

/** One material to hand in: checked when handled, its mark, its name and the four ways to hand it in. */
public class WorkMaterialView extends LinearLayout {
    public final CheckBox cbMaterial;
    public final ImageView ivMaterial;
    public final Button btnMaterial01;
    public final Button btnMaterial02;
    public final Button btnMaterial03;
    public final Button btnMaterial04;
    private final TextView tvMaterial;

    /**
     * Taking the two-argument constructor lets the row be declared in XML; gravity is set before
     * inflating so the children are centred vertically in this LinearLayout.
     */
    public WorkMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as root attaches the layout's views under this view, which the findViewById
        // lookups below rely on; an id absent from the layout leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.main_view_work_material, this);
        cbMaterial = findViewById(R.id.cb_material);
        ivMaterial = findViewById(R.id.iv_material);
        tvMaterial = findViewById(R.id.tv_material);
        btnMaterial01 = findViewById(R.id.btn_material_01);
        btnMaterial02 = findViewById(R.id.btn_material_02);
        btnMaterial03 = findViewById(R.id.btn_material_03);
        btnMaterial04 = findViewById(R.id.btn_material_04);
    }

    /**
     * The only way to change the label from outside, since tvMaterial is private.
     */
    public void setMaterialTxt(String text) {
        tvMaterial.setText(text);
    }
}
