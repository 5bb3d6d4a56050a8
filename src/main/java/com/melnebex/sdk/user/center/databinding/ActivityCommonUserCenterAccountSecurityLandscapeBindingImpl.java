/*
 * Binds the landscape account-security screen, which declares no variables. The constructor maps
 * the inflated tree into four slots: the root LinearLayout at 0, the included title binding at 1,
 * and the two RelativeLayout rows at 2 and 3, which go to the superclass. A single dirty flag
 * drives rebinding. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the included title binding, so it stays in step with this one.
 */
package com.melnebex.sdk.user.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding;
import com.melnebex.sdk.unity.R;

public class ActivityCommonUserCenterAccountSecurityLandscapeBindingImpl extends ActivityCommonUserCenterAccountSecurityLandscapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 equals the slot count passed to mapBindings. Include entry 0 says the root holds
        // the title layout, and that layout is placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {1},
            new int[] {R.layout.omni_sdk_comon_title});
        sViewsWithIds = new SparseIntArray();
        // Rows that have ids but no expressions take the slots after the root and the include.
        // These numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.rl_reset_login, 2);
        sViewsWithIds.put(R.id.rl_del_account, 3);
    }
    // views
    @NonNull
    private final OmniSdkComonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityCommonUserCenterAccountSecurityLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonUserCenterAccountSecurityLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked. Slot 3 (rl_del_account) and slot 2 (rl_reset_login) are
        // passed in the superclass parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (OmniSdkComonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x1 is the only flag and any
                // non-zero value means one pass is due.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending while the title binding still has its own unflushed work,
        // even when this binding's flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
