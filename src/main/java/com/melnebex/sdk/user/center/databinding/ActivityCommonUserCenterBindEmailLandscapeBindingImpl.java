/*
 * Connects the landscape bind-email layout to a BindingEmailVM in both directions. Model to view:
 * setData or a LiveData change sets bits in mDirtyFlags and requestRebind schedules
 * executeBindings. That method reads and clears the flags under the lock, re-registers the two
 * LiveData observers, enables the submit button from enableSubmit and sets the verify button text
 * from remainingTime. View to model: text watchers call _internalCallbackAfterTextChanged, which
 * writes the typed email or code into the model. The included title binding is invalidated and
 * executed with this one.
 */
package com.melnebex.sdk.user.center.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding;
import com.melnebex.sdk.unity.R;
import com.melnebex.sdk.user.center.BR;
import com.melnebex.sdk.user.center.generated.callback.AfterTextChanged;
import com.melnebex.sdk.user.center.models.BindingEmailVM;

public class ActivityCommonUserCenterBindEmailLandscapeBindingImpl extends ActivityCommonUserCenterBindEmailLandscapeBinding implements AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root RelativeLayout is 0, the email field 1, the code field 2, the verify
        // button 3, the submit button 4 and the included title 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {5},
            new int[] {R.layout.omni_sdk_comon_title});
        // No views are mapped by id alone; every slot above is filled by tag or by include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    private final OmniSdkComonTitleBinding mboundView0;
    // listeners
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;
    /**
     * Each callback carries a source id that _internalCallbackAfterTextChanged switches on: 1 for
     * the email field and 2 for the code field.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;

    public ActivityCommonUserCenterBindEmailLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommonUserCenterBindEmailLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the enableSubmit LiveData and slot 1 the remainingTime
        // LiveData, matching the ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            );
        this.btnAbroadBindSubmit.setTag(null);
        this.btnAbroadGetEmailVerify.setTag(null);
        this.etAbroadBindEmail.setTag(null);
        this.etAbroadBindEmailVerifyCode.setTag(null);
        this.mboundView0 = (OmniSdkComonTitleBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new AfterTextChanged(this, 1);
        mCallback2 = new AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag tied to no value, yet it lies inside both masks 0xd and 0xe. A
                // full invalidation therefore re-reads both LiveData and also reattaches the text
                // watchers.
                mDirtyFlags = 0x8L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((BindingEmailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BindingEmailVM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 marks a new model. It is part of both 0xd and 0xe, so both LiveData are fetched
            // from the new model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for enableSubmit and
        // 1 for remainingTime. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEnableSubmit((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataRemainingTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEnableSubmit(MutableLiveData<Boolean> DataEnableSubmit, int fieldId) {
        // Only BR._all counts as a change. In that case the method sets bit 0x1 and returns true,
        // which requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRemainingTime(MutableLiveData<String> DataRemainingTime, int fieldId) {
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
        String dataRemainingTimeGetValue = null;
        Boolean dataEnableSubmitGetValue = null;
        MutableLiveData<String> dataRemainingTime = null;
        MutableLiveData<Boolean> dataEnableSubmit = null;
        BindingEmailVM data = mData;

        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-pass then
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the slot-0 LiveData changed, dirtyFlags is 0x1. 0x1 & 0xd is
            // non-zero while 0x1 & 0xe is zero, so only the submit button is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.enableSubmit
                        dataEnableSubmit = data.getEnableSubmit();
                    }
                    // Registering null when there is no model drops any earlier observer on slot
                    // 0, so an old model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, dataEnableSubmit);


                    if (dataEnableSubmit != null) {
                        // read data.enableSubmit.getValue()
                        dataEnableSubmitGetValue = dataEnableSubmit.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.remainingTime
                        dataRemainingTime = data.getRemainingTime();
                    }
                    // Same rule for slot 1: a null registration drops the old remainingTime
                    // observer.
                    updateLiveDataRegistration(1, dataRemainingTime);


                    if (dataRemainingTime != null) {
                        // read data.remainingTime.getValue()
                        dataRemainingTimeGetValue = dataRemainingTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value into false, so the submit button stays disabled until
            // enableSubmit holds true.
            this.btnAbroadBindSubmit.setEnabled(ViewDataBinding.safeUnbox(dataEnableSubmitGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.btnAbroadGetEmailVerify, dataRemainingTimeGetValue);
        }
        // Watchers are attached only when 0x8 is set, which invalidateAll does. A new model alone
        // does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAbroadBindEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etAbroadBindEmailVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the title binding's pending work in the same pass, after this layout's own views
        // are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        BindingEmailVM data = mData;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // With no model set, the typed text is dropped, and it is not replayed once
                // setData is called later.
                if (dataJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // read etAbroadBindEmail.getText().toString()
                        callbackArg_0.toString();
                        // Runs after every edit, so the model receives each intermediate email
                        // string, not only the final one.
                        data.setEmail(callbackArg_0.toString()
                        );
                    }
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // read etAbroadBindEmailVerifyCode.getText().toString()
                        callbackArg_0.toString();
                        // Same path as the email field, feeding each edit of the verification code
                        // into the model.
                        data.setVerifyCode(callbackArg_0.toString()
                        );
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
