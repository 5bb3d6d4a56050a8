/*
 * Binds the landscape verify-code login screen to its DomesticLoginVM in both directions. The
 * constructor maps the inflated tree into a 9-slot array, stores the views, creates two
 * AfterTextChanged callbacks and marks the listener setup as pending. executeBindings observes the
 * view model's enableSubmit and remainingTime LiveData and writes them into the submit button's
 * enabled state and the get-code button's text. Text typed into the phone and code fields flows
 * back through _internalCallbackAfterTextChanged. One long of dirty flags, guarded by
 * synchronized(this), records which parts still need applying.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnebex.sdk.login.domestic.BR;

public class ActivityDomesticLoginLandscapeBindingImpl extends ActivityDomesticLoginLandscapeBinding implements com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots are filled as follows. Slot 0 is the root RelativeLayout, 1 the phone field,
        // 2 the code field, 3 the get-code button and 4 the submit button. Slot 5 holds the
        // included title binding, and slots 6 to 8 hold views located only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The title layout is included under the root (slot 0), and mapBindings stores its binding
        // in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {5},
            new int[] {com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title});
        // Views that carry an id but no binding expressions are looked up by id and placed at the
        // slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.btn_domestic_use_password, 6);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_qq_login_icon, 7);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_wechat_login_icon, 8);
    }
    // views
    private final com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;

    public ActivityDomesticLoginLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDomesticLoginLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData registration slots. Slot 0 is enableSubmit and slot 1 is
        // remainingTime, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags on views that mapBindings matched by tag; the id-only views (slots 6 to
        // 8) are left untouched.
        this.btnDomesticGetVerifyCode.setTag(null);
        this.btnDomesticSubmit.setTag(null);
        this.etDomesticLoginPhone.setTag(null);
        this.etDomesticVerifyCode.setTag(null);
        this.mboundView0 = (com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding) bindings[5];
        // Ties the title binding to this one. Its pending work is then checked in
        // hasPendingBindings and run at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged(this, 1);
        mCallback4 = new com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged(this, 2);
        // Runs last, once every view and callback field is set, because the binding pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the listener-setup flag, and it also falls inside both read masks: 0xd is
                // 0x1, 0x4 and 0x8, and 0xe is 0x2, 0x4 and 0x8. So a full invalidate re-reads
                // every value and reattaches the watchers.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included title binding as well, so both get rebound on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means work is pending, even before the title binding is checked.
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
        // Only the data variable is known. Any other id leaves state unchanged and returns false,
        // so the caller can tell it was not consumed.
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.login.domestic.viewmodes.DomesticLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melnebex.sdk.login.domestic.viewmodes.DomesticLoginVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting 0x4 marks the view model itself as replaced. That bit is in both masks, so
            // both LiveData fields are read again from the new object.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the @Bindable data property that getData now returns the new value.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the title binding's LiveData observers follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot reports no
        // change, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableSubmit, int fieldId) {
        // A flag is set only when fieldId is BR._all, and only then does the method return true,
        // which lets a rebind be scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets new flags for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRemainingTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableSubmit = null;
        boolean dataEnableSubmitGetValueJavaLangObjectNull = false;
        com.melnebex.sdk.login.domestic.viewmodes.DomesticLoginVM data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataRemainingTime = null;
        java.lang.Boolean dataEnableSubmitGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, if only remainingTime changed (flags 0x2), then 0x2 & 0xd is 0, so
            // enableSubmit is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.enableSubmit
                    dataEnableSubmit = data.getEnableSubmit();
                }
                // Runs on every matching pass, even with null. This moves the observer from any
                // previous LiveData to the current view model's, or drops it when data is null.
                updateLiveDataRegistration(0, dataEnableSubmit);


                if (dataEnableSubmit != null) {
                    // read data.enableSubmit.getValue()
                    dataEnableSubmitGetValue = dataEnableSubmit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.enableSubmit.getValue())
                dataEnableSubmitGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableSubmitGetValue);
            }
            // 0xe matches a remainingTime change, a new view model or the setup pass.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (data != null) {
                        // read data.remainingTime
                        dataRemainingTime = data.getRemainingTime();
                    }
                    updateLiveDataRegistration(1, dataRemainingTime);


                    if (dataRemainingTime != null) {
                        // read data.remainingTime.getValue()
                        dataRemainingTimeGetValue = dataRemainingTime.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The countdown text from remainingTime is shown on the get-code button. When data,
            // the LiveData or its value is null, null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDomesticGetVerifyCode, dataRemainingTimeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the unboxed value, so a null value gives false, as traced above.
            this.btnDomesticSubmit.setEnabled(dataEnableSubmitGetValueJavaLangObjectNull);
        }
        // The watchers are attached only when 0x8 is set, which is in the constructor pass and
        // after invalidateAll. Replacing the view model does not reattach them, because the
        // callbacks read mData each time anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDomesticLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDomesticVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the title binding's own pass after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }
    /**
     * Receives text changes from both fields, routed by the sourceId given to each callback. mData
     * is read once into a local, so a concurrent setData cannot swap it between the null check and
     * the setter call.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.melnebex.sdk.login.domestic.viewmodes.DomesticLoginVM data = mData;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        // The phone text reaches the view model only when both the view model and
                        // the Editable are non-null. Text typed before setData is not copied back
                        // later.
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


                        // Same rule for the verify-code field. It writes through setVerifyCode and
                        // does not touch enableSubmit directly.
                        data.setVerifyCode((((callbackArg_0) != null) ? (callbackArg_0.toString()) : (null)));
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
        flag 1 (0x2L): data.remainingTime
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
