/*
 * Concrete binding for the SDK-version landscape layout. Its static tables map three binding
 * slots: the root in slot 0, an included omni_sdk_comon_title layout in slot 1 and rv_list in slot
 * 2. The constructor fills those slots, attaches the included title binding as a child, and calls
 * invalidateAll to schedule a first pass. executeBindings clears the dirty flags and only runs the
 * child's bindings; setData stores the model without touching any view.
 */
package com.melnebex.sdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.common.BR;
import com.melnebex.sdk.unity.R;

public class OmniSdkCommonSdkVersionLandscapeBindingImpl extends OmniSdkCommonSdkVersionLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the include is declared on slot 0 (the root) and its binding goes in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {1},
            new int[] {R.layout.omni_sdk_comon_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    @NonNull
    private final com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding mboundView0;

    public OmniSdkCommonSdkVersionLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and fills an array of three entries, following
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmniSdkCommonSdkVersionLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag the layout put on the root view before setRootTag attaches this binding
        // to it.
        this.flOuter.setTag(null);
        this.mboundView0 = (com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit in use, then invalidates the included title binding as
                // well, so both are rebound.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included title binding counts as pending work here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other ID returns false and nothing is changed.
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.common.viewmodels.SDKVersionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melnebex.sdk.common.viewmodels.SDKVersionVM Data) {
        // The model is only stored in mData, where getData reads it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included title binding's pending bindings are carried out here too.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
