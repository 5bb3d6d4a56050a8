/*
 * Binds the landscape confirm layout: a RelativeLayout root with two buttons looked up by id. The
 * public constructor has mapBindings fill a three-slot array, root first and then each button in
 * the slot sViewsWithIds gives it, and the private constructor hands the buttons to the base
 * class. The data variable is stored but read by no expression, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.melnebex.sdk.common.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.common.login.BR;
import com.melnebex.sdk.common.login.viewmodels.CommonConfirmVM;
import com.melnebex.sdk.unity.R;

public class ActivityCommonConfirmLandscapeBindingImpl extends ActivityCommonConfirmLandscapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No expressions: every view is found by its id, in slots after the root (slot 0).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_exit_agree, 1);
        sViewsWithIds.put(R.id.btn_exit_not_agree, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCommonConfirmLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root plus the two ids in sViewsWithIds; the count must exceed the
        // highest slot number used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonConfirmLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only BR.data (1) is accepted. Any other id, including BR._all, returns false and stores
        // nothing.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if anything other than a CommonConfirmVM or null
            // is passed for data.
            setData((CommonConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommonConfirmVM Data) {
        // No expression reads data, so storing it needs no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
