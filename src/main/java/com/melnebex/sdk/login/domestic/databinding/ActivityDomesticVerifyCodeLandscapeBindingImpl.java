/*
 * Binds the landscape verify-code layout. A static id table tells mapBindings which of 17 slots
 * each view fills, the private constructor hands those views to the superclass, and a dirty-flag
 * word tracks whether a rebind is pending. Only the data variable is accepted, and no view is
 * written from it, so executeBindings only clears the pending state.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnebex.sdk.login.domestic.BR;
import com.melnebex.sdk.unity.R;

 public class ActivityDomesticVerifyCodeLandscapeBindingImpl extends ActivityDomesticVerifyCodeLandscapeBinding   {

    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the largest index 16 plus the root gives the 17 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_domestic_bind_safe, 1);
            sViewsWithIds.put(R.id.iv_domestic_verCode_close, 2);
            sViewsWithIds.put(R.id.tv_domestic_phone_verify_cancel, 3);
            sViewsWithIds.put(R.id.ll_domestic_bind_nobind, 4);
            sViewsWithIds.put(R.id.tv_domestic_bind_title, 5);
            sViewsWithIds.put(R.id.btn_domestic_bind_identify, 6);
            sViewsWithIds.put(R.id.tv_domestic_bind_content_text, 7);
            sViewsWithIds.put(R.id.iv_domestic_bind_phone_icon, 8);
            sViewsWithIds.put(R.id.et_domestic_phone_number, 9);
            sViewsWithIds.put(R.id.tv_domestic_phone_err_tip, 10);
            sViewsWithIds.put(R.id.rl_domestic_switch_vercode, 11);
            sViewsWithIds.put(R.id.iv_domestic_bind_vercode_icon, 12);
            sViewsWithIds.put(R.id.btn_domestic_get_vercode, 13);
            sViewsWithIds.put(R.id.et_domestic_vercode, 14);
            sViewsWithIds.put(R.id.btn_domestic_submit, 15);
            sViewsWithIds.put(R.id.tv_buttom_version, 16);
            }
                // views
            @NonNull
                private final android.widget.LinearLayout boundRoot;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDomesticVerifyCodeLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-element array by these ids, and the
        // private constructor then casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDomesticVerifyCodeLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to any field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.melnebex.sdk.common.widgets.TextViewDrawable) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag and then tags the root with this binding. invalidateAll
        // runs last to mark the binding dirty and schedule the first executeBindings.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.data, so the caller knows the variable was not
        // taken.
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.login.domestic.viewmodes.DomesticVerificationCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melnebex.sdk.login.domestic.viewmodes.DomesticVerificationCodeVM Data) {
        // Only stores the model in the inherited field. No dirty bit is set and requestRebind is
        // not called.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock that invalidateAll uses makes hasPendingBindings
            // report false once this has run.
            mDirtyFlags = 0;
        }
    }
}
