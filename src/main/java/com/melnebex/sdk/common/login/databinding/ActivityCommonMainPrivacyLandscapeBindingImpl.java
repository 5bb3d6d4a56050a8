/*
 * Binds the landscape main-privacy layout: a root LinearLayout and an ImageView found by its id.
 * mapBindings places the root in slot 0 and the image in slot 1, as sViewsWithIds says, and the
 * private constructor casts the image and passes it to the base class. There are no variables or
 * expressions, so binding only moves the dirty flag from the value 1 set by invalidateAll back to
 * 0.
 */
package com.melnebex.sdk.common.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.unity.R;

public class ActivityCommonMainPrivacyLandscapeBindingImpl extends ActivityCommonMainPrivacyLandscapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No expressions: every view is found by its id, in slots after the root (slot 0).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_background, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommonMainPrivacyLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root and the one id-bound view. mapBindings runs as the argument to
        // this(...), before either constructor body, so the views exist when the base class stores
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMainPrivacyLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Accepts every id as set even though no variable is stored.
        return true;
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
