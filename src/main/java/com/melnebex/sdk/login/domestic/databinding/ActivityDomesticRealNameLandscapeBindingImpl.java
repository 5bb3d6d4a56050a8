/*
 * Connects a DomesticRealNameVM to the real-name form. It observes the model's showErrorTip and
 * enableSubmit LiveData to show or hide the error tip and to enable the submit button, and it
 * copies text typed into the name and ID number fields back into the model. Pending work is kept
 * as bits in mDirtyFlags under the instance lock. setData, invalidateAll and the LiveData
 * observers set bits and request a rebind; executeBindings then takes and clears the bits and
 * updates only the views those bits cover. The included title layout is a child binding that is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.login.domestic.BR;

public class ActivityDomesticRealNameLandscapeBindingImpl extends ActivityDomesticRealNameLandscapeBinding implements com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged.Listener {

    /**
     * Describes the single include in the 12-slot binding array: the title layout included under
     * slot 1 is bound into slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 7 to 11, so mapBindings places
     * them in the array without attaching any binding logic.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {6},
            new int[] {com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.tv_domestic_identify_noice, 7);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_domestic_identify_name, 8);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_domestic_identify_idnum, 9);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.btn_domestic_identify_switch, 10);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.tv_buttom_version, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding mboundView1;
    // callbacks
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityDomesticRealNameLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills a 12-element array using the view tags, the
        // include table and sViewsWithIds; the private constructor then takes each view from its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDomesticRealNameLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Slot indexes must agree with sIncludes and
        // sViewsWithIds; for example, slot 10 is the switch button registered by id above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.btnDomesticIdentifySubmit.setTag(null);
        this.etDomesticIdentifyName.setTag(null);
        this.etDomesticIdentifyNumber.setTag(null);
        this.llDomesticIdentifySafe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding) bindings[6];
        // Registers the title binding as a child so that it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView1);
        this.tvDomesticIdentifyErrTip.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged(this, 2);
        mCallback5 = new com.melnebex.sdk.login.domestic.generated.callback.AfterTextChanged(this, 1);
        // binding processing rules
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies inside each of the masks 0xd, 0xe and 0xf
                // tested in executeBindings, so this bit alone forces every view update.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because observers and setData can set bits from another thread;
            // the included title binding is checked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so the next executeBindings re-reads both
            // LiveData from the new model and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData inside the included title binding is observed under the
        // same lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for showErrorTip and 1 for
        // enableSubmit. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowErrorTip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowErrorTip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowErrorTip, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id is ignored and leaves the
        // dirty bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableSubmit, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set while the views below
            // are updated stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowErrorTip = null;
        java.lang.Boolean dataShowErrorTipGetValue = null;
        java.lang.Boolean dataEnableSubmitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableSubmit = null;
        com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM data = mData;
        java.lang.Boolean dataShowErrorTipGetValueJavaLangBooleanFalse = null;
        java.lang.Boolean dataEnableSubmitGetValueJavaLangBooleanFalse = null;
        int dataViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataShowErrorTipGetValueJavaLangBoolean = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model, dataShowErrorTip stays null. The registration below then
                    // drops any earlier observer, and safeUnbox turns the missing value into
                    // false, which hides the tip.
                    if (data != null) {
                        // read data.showErrorTip
                        dataShowErrorTip = data.getShowErrorTip();
                    }
                    // Re-registers local field 0 on each pass through this branch, which replaces
                    // an observer left on a previous model's LiveData.
                    updateLiveDataRegistration(0, dataShowErrorTip);


                    if (dataShowErrorTip != null) {
                        // read data.showErrorTip.getValue()
                        dataShowErrorTipGetValue = dataShowErrorTip.getValue();
                    }
                    // read data.showErrorTip.getValue()
                    dataShowErrorTipGetValueJavaLangBoolean = dataShowErrorTipGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.showErrorTip.getValue())
                    dataShowErrorTipGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataShowErrorTipGetValueJavaLangBoolean);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataShowErrorTipGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.showErrorTip.getValue()) ? View.VISIBLE : View.GONE
                    dataViewVISIBLEViewGONE = ((dataShowErrorTipGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.enableSubmit
                        dataEnableSubmit = data.getEnableSubmit();
                    }
                    // Handles enableSubmit the same way under id 1. With no model or no value,
                    // safeUnbox yields false, so the button ends up disabled.
                    updateLiveDataRegistration(1, dataEnableSubmit);


                    if (dataEnableSubmit != null) {
                        // read data.enableSubmit.getValue()
                        dataEnableSubmitGetValue = dataEnableSubmit.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.enableSubmit.getValue())
                    dataEnableSubmitGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableSubmitGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when enableSubmit changed, a new model was set or a full rebind was requested,
            // that is, when bit 0x2, 0x4 or 0x8 is set.
            this.btnDomesticIdentifySubmit.setEnabled(dataEnableSubmitGetValueJavaLangBooleanFalse);
        }
        // The text watchers do not depend on the model, so they are installed only on a full
        // rebind; they read mData only when text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDomesticIdentifyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDomesticIdentifyNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bit 0x1, 0x4 or 0x8 and applies the visibility computed above.
            this.tvDomesticIdentifyErrTip.setVisibility(dataViewVISIBLEViewGONE);
        }
        // Updates the included title binding after this binding's own views.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // sourceId comes from the callback constructors: 1 is the name field and 2 is the ID
        // number field.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM data = mData;


                // The local copy means the null check and the setter call below act on the same
                // model, even if setData runs meanwhile.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull && callbackArg_0 != null) {


                    // Text typed before any model is set, or a null Editable, is dropped rather
                    // than stored.
                    data.setUserName(callbackArg_0.toString());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull && callbackArg_0 != null) {




                    // Stores the ID number text exactly as typed; nothing here checks or reformats
                    // it.
                    data.setUserIdCard(callbackArg_0.toString());
                }
                break;
            }
        }
    }
}
