/*
 * Binds the landscape password-setting screen to a SettingEmailPasswordVM. setData, LiveData
 * changes reported through onFieldChange, and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and refreshes only the views they
 * select: the submit button's enabled state, the code button's text, the title and the user name.
 * Text typed into the verify-code and password fields travels the other way, through the two
 * AfterTextChanged callbacks into _internalCallbackAfterTextChanged and on to the view model. The
 * included title bar is a child binding that follows this binding's invalidation, lifecycle owner
 * and binding passes.
 */
package com.melnebex.sdk.user.center.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melnebex.sdk.user.center.models.SettingEmailPasswordVM;

public class ActivityCommonUserCenterSettingPasswordLandscapeBindingImpl extends ActivityCommonUserCenterSettingPasswordLandscapeBinding implements AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the title text, 2 the user name, 3 and 5 the edit texts,
        // 4 and 6 the buttons, 7 the included title bar and 8 the title row found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {7},
            new int[] {R.layout.omni_sdk_comon_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting_title, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final OmniSdkComonTitleBinding mboundView7;
    // listeners
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;
    /**
     * Each callback carries the source id given at construction. _internalCallbackAfterTextChanged
     * uses that id to pick the view-model setter.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;

    public ActivityCommonUserCenterSettingPasswordLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated views, using sIncludes for the
        // title include and sViewsWithIds for the row found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommonUserCenterSettingPasswordLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 data.enableSubmit, 1 data.remainingTime, 2 data.title and
        // 3 data.userName.
        super(bindingComponent, root, 4
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            );
        // The tags these views carried for mapping are cleared once the views sit in the array.
        this.btnAbroadGetVercode.setTag(null);
        this.btnAbroadSubmit.setTag(null);
        this.etAbroadLoginPassword.setTag(null);
        this.etAbroadVerifyCode.setTag(null);
        this.tvUserName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (OmniSdkComonTitleBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // listeners
        mCallback1 = new AfterTextChanged(this, 1);
        mCallback2 = new AfterTextChanged(this, 2);
        // Schedules the first full bind, so the views and text watchers are set up even before any
        // setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit (0x20) is needed here. Every mask in executeBindings contains
                // it, so each view is refreshed and the watchers are installed.
                mDirtyFlags = 0x20L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because this binding's executeBindings
        // binds it.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is known here. Any other id returns false, so the caller can tell the
        // variable is not in this layout. A wrong type for BR.data throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((SettingEmailPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SettingEmailPasswordVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 makes all four LiveData values be re-read from the new view model and
            // re-registered in their slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner. LiveData changes reach onFieldChange only while
        // an owner is set.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData sets its own flag, 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean dataEnableSubmitGetValue = null;
        String dataRemainingTimeGetValue = null;
        String dataTitleGetValue = null;
        String dataUserNameGetValue = null;
        MutableLiveData<Boolean> dataEnableSubmit = null;
        MutableLiveData<String> dataRemainingTime = null;
        MutableLiveData<String> dataTitle = null;
        MutableLiveData<String> dataUserName = null;
        SettingEmailPasswordVM data = mData;

        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are updating sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is re-read when its own flag, data (0x10) or all (0x20) is set.
        if ((dirtyFlags & 0x31L) != 0) {
            if (data != null) {
                // read data.enableSubmit
                dataEnableSubmit = data.getEnableSubmit();
            }
            // Registering a null LiveData, as happens when data is null, drops whatever was
            // observed in slot 0 before.
            updateLiveDataRegistration(0, dataEnableSubmit);
            if (dataEnableSubmit != null) {
                dataEnableSubmitGetValue = dataEnableSubmit.getValue();
            }
            // safeUnbox turns null into false, so the submit button stays disabled while there is
            // no view model or no value yet.
            this.btnAbroadSubmit.setEnabled(ViewDataBinding.safeUnbox(dataEnableSubmitGetValue));
        }
        // 0x32 combines remainingTime (0x2), data (0x10) and all (0x20). If only remainingTime
        // changes, the flags are 0x2, so this block runs. The other three blocks are skipped
        // because 0x2 shares no bit with 0x31, 0x34 or 0x38.
        if ((dirtyFlags & 0x32L) != 0) {
            if (data != null) {
                // read data.remainingTime
                dataRemainingTime = data.getRemainingTime();
            }
            updateLiveDataRegistration(1, dataRemainingTime);
            if (dataRemainingTime != null) {
                dataRemainingTimeGetValue = dataRemainingTime.getValue();
            }
            // The code button's label comes from remainingTime, not from a fixed string.
            TextViewBindingAdapter.setText(this.btnAbroadGetVercode, dataRemainingTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            updateLiveDataRegistration(2, dataTitle);
            if (dataTitle != null) {
                dataTitleGetValue = dataTitle.getValue();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (data != null) {
                // read data.userName
                dataUserName = data.getUserName();
            }
            updateLiveDataRegistration(3, dataUserName);
            if (dataUserName != null) {
                dataUserNameGetValue = dataUserName.getValue();
            }
            TextViewBindingAdapter.setText(this.tvUserName, dataUserNameGetValue);
        }
        // The watchers depend on no variable, so they are installed only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAbroadVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etAbroadLoginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the included title's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // mData is read when the event fires, so the text goes to whichever view model is set at
        // that moment.
        SettingEmailPasswordVM data = mData;
        // Without a view model or an Editable, typed text is not stored anywhere.
        if (data == null || callbackArg_0 == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 belongs to mCallback1, which is installed on the verify-code field.
            case 1: {
                data.setVerifyCode(callbackArg_0.toString());
                break;
            }
            // Source id 2 belongs to mCallback2, which is installed on the password field.
            case 2: {
                data.setPassword(callbackArg_0.toString());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.enableSubmit
        flag 1 (0x2L): data.remainingTime
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.userName
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
