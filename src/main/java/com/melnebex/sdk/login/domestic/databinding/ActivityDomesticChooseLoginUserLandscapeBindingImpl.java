/*
 * Concrete binding for the choose-login-user layout. It locates the views, includes the shared
 * title binding, and shows or hides the phone and email user-type icons from two LiveData Boolean
 * values on the view model. State lives in mDirtyFlags, a bit set guarded by synchronized(this).
 * setData, invalidateAll and LiveData changes set bits and request a rebind; executeBindings takes
 * and clears them, reads only the sources whose bits are set and updates the matching views. The
 * title binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding;
import com.melnebex.sdk.login.domestic.BR;
import com.melnebex.sdk.login.domestic.viewmodes.DomesticChooseLoginUserVM;
import com.melnebex.sdk.unity.R;

public class ActivityDomesticChooseLoginUserLandscapeBindingImpl extends ActivityDomesticChooseLoginUserLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 11 slots. Slot 0 is the root FrameLayout, 1 and 2 are the tagged user-type
        // icons, 3 is the included title, and 4 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title layout is included under the view at slot 0, and its binding is stored at slot
        // 3.
        sIncludes.setIncludes(
                0,
                new String[]{"omni_sdk_comon_title"},
                new int[]{3},
                new int[]{
                        R.layout.omni_sdk_comon_title
                }
        );
        // Maps view ids to slots for views that carry no bound expressions and are found by id
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_domestic_password_login_submit, 4);
        sViewsWithIds.put(R.id.btn_domestic_use_password, 5);
        sViewsWithIds.put(R.id.rl_domestic_password_login_email, 6);
        sViewsWithIds.put(R.id.iv_user_type, 7);
        sViewsWithIds.put(R.id.iv_arrow_down, 8);
        sViewsWithIds.put(R.id.rv_current_user, 9);
        sViewsWithIds.put(R.id.rv_domestic_already_login_users, 10);
    }

    // views
    @NonNull
    private final OmniSdkComonTitleBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    /**
     * Starting at -1L sets every bit, so the binding counts as pending. The constructor's
     * invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDomesticChooseLoginUserLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDomesticChooseLoginUserLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes isPhoneUser and slot 1 observes isEmailUser, matching
        // the cases in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (Button) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[6],
                (TextView) bindings[9],
                (RecyclerView) bindings[10]
        );
        // initialize variables
        this.ivUserTypeEmail.setTag(null);
        this.ivUserTypePhone.setTag(null);
        // Registers the included title binding as a child of this binding.
        this.mboundView0 = (OmniSdkComonTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Runs last because it calls mboundView0.invalidateAll, which needs that field assigned,
        // and then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It falls inside both masks 0xd and 0xe, so both icons
            // are recomputed.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding or the included title has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data (1) is a variable here, and any other id returns false. A non-null value of
        // the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((DomesticChooseLoginUserVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DomesticChooseLoginUserVM Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 marks the view model as replaced, which makes executeBindings re-read both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes LiveData under the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits. localFieldId is the registration slot used in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDataIsPhoneUser((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDataIsEmailUser((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsPhoneUser(MutableLiveData<Boolean> DataIsPhoneUser, int fieldId) {
        // LiveData changes arrive as BR._all (0). Returning true tells the runtime to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsEmailUser(MutableLiveData<Boolean> DataIsEmailUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsPhoneUserGetValue = null;
        java.lang.Boolean dataIsEmailUserGetValue = null;
        java.lang.Boolean dataIsEmailUserBox = null;
        int dataIsPhoneUserViewGONEViewVISIBLE = 0;
        int dataIsEmailUserViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsPhoneUser = null;
        boolean dataIsPhoneUserBox = false;
        boolean dataIsPhoneUserJavaLangBooleanFalse = false;
        MutableLiveData<Boolean> dataIsEmailUser = null;

        DomesticChooseLoginUserVM data = mData;
        boolean dataIsEmailUserJavaLangBooleanFalse = false;

        // 0xf covers bits 0x1 to 0x8. With none of them set, only the title binding is executed.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: isPhoneUser is re-read when it changed, when the view model was
            // replaced, or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                // read data.isPhoneUser()
                dataIsPhoneUser = null;
                if (data != null) {
                    dataIsPhoneUser = data.isPhoneUser();
                }
                // Re-points observation slot 0 at the current LiveData. Passing null stops
                // observing the previous one.
                updateLiveDataRegistration(0, dataIsPhoneUser);


                // With no view model, no LiveData or a null value, safeUnbox yields false, so the
                // phone icon becomes GONE.
                if (dataIsPhoneUser != null) {
                    // read data.isPhoneUser().getValue()
                    dataIsPhoneUserGetValue = dataIsPhoneUser.getValue();
                }
                // read safeUnbox(data.isPhoneUser().getValue())
                dataIsPhoneUserBox = ViewDataBinding.safeUnbox(dataIsPhoneUserGetValue);
                // read safeUnbox(data.isPhoneUser().getValue()) == false
                dataIsPhoneUserJavaLangBooleanFalse = (dataIsPhoneUserBox) == (false);
                // Records the branch taken in bits 0x10 or 0x20 of the local copy only. These bits
                // are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataIsPhoneUserJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(data.isPhoneUser().getValue()) == false ? View.GONE : View.VISIBLE
                dataIsPhoneUserViewGONEViewVISIBLE = ((dataIsPhoneUserBox) == (false)) ? (View.GONE) : (View.VISIBLE);
            }
            // 0xe is 0x2|0x4|0x8, the email counterpart of the phone check above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isEmailUser()
                    dataIsEmailUser = data.isEmailUser();
                }
                // Slot 1 observes isEmailUser, and null stops observing it.
                updateLiveDataRegistration(1, dataIsEmailUser);


                if (dataIsEmailUser != null) {
                    // read data.isEmailUser().getValue()
                    dataIsEmailUserGetValue = dataIsEmailUser.getValue();
                }
                // read safeUnbox(data.isEmailUser().getValue())
                dataIsEmailUserBox = ViewDataBinding.safeUnbox(dataIsEmailUserGetValue);
                // read safeUnbox(data.isEmailUser().getValue()) == false
                dataIsEmailUserJavaLangBooleanFalse = (dataIsEmailUserBox) == (false);
                // Records the branch taken in bits 0x40 or 0x80 of the local copy only.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (dataIsEmailUserJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(data.isEmailUser().getValue()) == false ? View.GONE : View.VISIBLE
                dataIsEmailUserViewGONEViewVISIBLE = ((dataIsEmailUserBox) == (false)) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Each icon is updated only when its group's bits are set. For example, a change with
            // only 0x1 set updates ivUserTypePhone and leaves the email icon as it is.
            this.ivUserTypeEmail.setVisibility(dataIsEmailUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivUserTypePhone.setVisibility(dataIsPhoneUserViewGONEViewVISIBLE);
        }
        // Runs on every pass so the included title applies its own pending changes.
        executeBindingsOn(mboundView0);
    }
}
