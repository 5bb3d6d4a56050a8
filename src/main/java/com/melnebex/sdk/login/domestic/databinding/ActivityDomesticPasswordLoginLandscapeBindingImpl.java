/*
 * Binds the landscape password login screen to its DomesticPasswordLoginVM in both directions. The
 * constructor maps the inflated tree into an 8-slot array, stores the views, creates two
 * AfterTextChanged callbacks and marks the listener setup as pending. executeBindings observes the
 * view model's enableSubmit LiveData and applies it to the submit button's enabled state. Typed
 * phone and password text goes back through _internalCallbackAfterTextChanged. A long of three
 * dirty flags, guarded by synchronized(this), records what still needs applying, and the included
 * title binding is rebound alongside.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnebex.sdk.login.domestic.BR;

public class ActivityDomesticPasswordLoginLandscapeBindingImpl extends ActivityDomesticPasswordLoginLandscapeBinding implements com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are filled as follows. Slot 0 is the root RelativeLayout, 1 the phone field,
        // 2 the password field and 3 the submit button. Slot 4 holds the included title binding,
        // and slots 5 to 7 hold views located only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title layout is included under the root (slot 0), and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {4},
            new int[] {com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title});
        // Views with only an id and no expressions are found by id and placed at these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.btn_domestic_use_verify_login, 5);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_qq_login_icon, 6);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_wechat_login_icon, 7);
    }
    // views
    private final com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;

    public ActivityDomesticPasswordLoginLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the tree, and the private constructor then
        // reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDomesticPasswordLoginLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single LiveData slot is used: slot 0, for enableSubmit. Note the field order: slot 2
        // becomes the password field and slot 1 the phone field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags on the views matched by tag; the id-only views are left as they are.
        this.btnDomesticPasswordLoginSubmit.setTag(null);
        this.etDomesticLoginPassword.setTag(null);
        this.etDomesticPasswordLoginPhone.setTag(null);
        this.mboundView0 = (com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding) bindings[4];
        // Ties the title binding to this one, so it is counted in hasPendingBindings and executed
        // at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged(this, 1);
        mCallback2 = new com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged(this, 2);
        // Runs after all view and callback fields are assigned, because the first binding pass
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the listener-setup flag. It lies inside the 0x7 mask, so a full
                // invalidate also re-reads enableSubmit.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag means this binding still has work, whatever the title binding's
            // state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Other ids return false and change nothing.
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.login.domestic.viewmodes.DomesticPasswordLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melnebex.sdk.login.domestic.viewmodes.DomesticPasswordLoginVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets 0x2, the flag for a replaced view model. Within the 0x7 mask, this causes
            // enableSubmit to be read again from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the @Bindable data property that the value changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner for its LiveData observers.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (enableSubmit) is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableSubmit, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag and returns true; any other fieldId
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change raised during this pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableSubmit = null;
        com.melnebex.sdk.login.domestic.viewmodes.DomesticPasswordLoginVM data = mData;
        boolean dataEnableSubmitGetValueJavaLangObjectNull = false;
        java.lang.Boolean dataEnableSubmitGetValue = null;

        // 0x7 covers all three flags, so any pending change re-reads enableSubmit. For example,
        // setData alone (0x2) gives 0x2 & 0x7, which is not 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.enableSubmit
                    dataEnableSubmit = data.getEnableSubmit();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when data is null.
                updateLiveDataRegistration(0, dataEnableSubmit);


                if (dataEnableSubmit != null) {
                    // read data.enableSubmit.getValue()
                    dataEnableSubmitGetValue = dataEnableSubmit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.enableSubmit.getValue())
                dataEnableSubmitGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableSubmitGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox has already turned a null value into false, so the button is disabled
            // while data, the LiveData or the value is null.
            this.btnDomesticPasswordLoginSubmit.setEnabled(dataEnableSubmitGetValueJavaLangObjectNull);
        }
        // The watchers are attached only on the setup pass (0x4), not when the view model is
        // replaced. The callbacks read mData at call time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            // Here mCallback2 (id 2, password) goes on the password field, and mCallback1 (id 1,
            // phone) on the phone field below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDomesticLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDomesticPasswordLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the included title binding's pass after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    /**
     * Receives after-text-changed events from both fields, dispatched by the sourceId given to
     * each callback. mData is read once into a local, so a concurrent setData cannot swap it
     * mid-call.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.melnebex.sdk.login.domestic.viewmodes.DomesticPasswordLoginVM data = mData;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        // The phone text is copied only when both the view model and the Editable
                        // are non-null. Text typed before setData is not copied back later.
                        data.setPhoneNumber((((callbackArg_0) != null) ? (callbackArg_0.toString()) : (null)));
                    }
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        // Same rule for the password field, through setPassword. Nothing else in
                        // the view is changed here.
                        data.setPassword((((callbackArg_0) != null) ? (callbackArg_0.toString()) : (null)));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.enableSubmit
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
