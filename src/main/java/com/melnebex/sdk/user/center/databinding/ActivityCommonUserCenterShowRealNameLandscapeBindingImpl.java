/*
 * Binds the landscape real-name screen to a ShowRealNameVM. setData, a change in either observed
 * LiveData, and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings
 * then refreshes only the texts those bits select. The id-number text follows data.idCard and the
 * name text follows data.userName, while bits 0x4 (data) and 0x8 (all) refresh both. The included
 * title is a child binding and is invalidated, given the lifecycle owner, and bound along with
 * this one.
 */
package com.melnebex.sdk.user.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.melnebex.sdk.user.center.models.ShowRealNameVM;

public class ActivityCommonUserCenterShowRealNameLandscapeBindingImpl extends ActivityCommonUserCenterShowRealNameLandscapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the name text, 2 the id-number text and 3 the included
        // title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {3},
            new int[] {R.layout.omni_sdk_comon_title});
        // No view is looked up by id; every bound view is located through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * This field holds slot 3, the included title, while the root LinearLayout from slot 0 is held
     * as mboundView01.
     */
    @NonNull
    private final OmniSdkComonTitleBinding mboundView0;

    public ActivityCommonUserCenterShowRealNameLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonUserCenterShowRealNameLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches data.idCard and slot 1 watches data.userName.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags used to place these views in the array are cleared once they are mapped.
        this.tvDomesticUserAgreementId.setTag(null);
        this.tvDomesticUserAgreementName.setTag(null);
        this.mboundView0 = (OmniSdkComonTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes both texts, because both masks in executeBindings
                // include it.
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
        if (BR.data == variableId) {
            setData((ShowRealNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ShowRealNameVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes both texts be re-read from the new view model. With a null Data, both
            // LiveData registrations are dropped and both texts receive null.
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
        // Slots 0 and 1 map to their own bits. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIdCard((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataUserName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIdCard(MutableLiveData<String> DataIdCard, int fieldId) {
        // A LiveData change arrives as BR._all, and only that marks the id text dirty. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserName(MutableLiveData<String> DataUserName, int fieldId) {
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
        String dataIdCardGetValue = null;
        String dataUserNameGetValue = null;
        MutableLiveData<String> dataIdCard = null;
        MutableLiveData<String> dataUserName = null;
        ShowRealNameVM data = mData;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is idCard (0x1), data (0x4) and all (0x8) combined.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.idCard
                        dataIdCard = data.getIdCard();
                    }
                    // A null dataIdCard, as happens when data is null, drops the LiveData observed
                    // in slot 0 before.
                    updateLiveDataRegistration(0, dataIdCard);


                    if (dataIdCard != null) {
                        // read data.idCard.getValue()
                        dataIdCardGetValue = dataIdCard.getValue();
                    }
            }
            // 0xe is userName (0x2), data (0x4) and all (0x8) combined.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                    }
                    updateLiveDataRegistration(1, dataUserName);


                    if (dataUserName != null) {
                        // read data.userName.getValue()
                        dataUserNameGetValue = dataUserName.getValue();
                    }
            }
        }
        // This uses the same mask as the read above, so the text is never set from a value that
        // was not read. With flags 0x1 only the id text changes, while setData's 0x4 updates both
        // texts.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvDomesticUserAgreementId, dataIdCardGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvDomesticUserAgreementName, dataUserNameGetValue);
        }
        // Binds the included title after this layout's texts are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.idCard
        flag 1 (0x2L): data.userName
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
