/*
 * Binds the landscape account-management screen to an AccountManagementVM, mapping eight LiveData
 * fields to view visibility and text. The constructors collect the inflated views and the included
 * title binding, then call invalidateAll to schedule a first full pass. setData and onFieldChange
 * set bits in mDirtyFlags under a lock. executeBindings takes and clears those bits, re-reads only
 * the affected LiveData, re-registers observers, and then writes only to the views whose bits were
 * set. The title binding in slot 18 is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnebex.sdk.user.center.BR;

/**
 * Each LiveData field owns one dirty bit: 0x1 passwordHasBind, 0x2 isShowPass, 0x4 account, 0x8
 * googleHasBind, 0x10 emailHasBind, 0x20 isDomestic, 0x40 isPhoneUser and 0x80 facebookHasBind.
 * Bit 0x100 marks a new data object and 0x200 marks a full invalidation.
 */
public class ActivityCommonUserCenterAccountManagementLandscapeBindingImpl extends ActivityCommonUserCenterAccountManagementLandscapeBinding  {

    /**
     * Describes the layouts included in the root view, so that mapBindings can place their
     * bindings into the shared 31-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 19 to 30 to views that have an id but no binding expression, so that they still
     * appear in the bindings array passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 must match the slot count given to mapBindings, since slots 0 to 30 are all
        // indexed in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view at slot 0 holds the title layout, and its binding is stored in slot 18 rather
        // than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {18},
            new int[] {com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title});
        // Any id missing from this map leaves its slot null, and the cast in the private
        // constructor would then pass null to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_email_type, 19);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_mobile_type, 20);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_password_type, 21);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.ll_show_social, 22);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_bind_qq, 23);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_qq_type, 24);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_bind_wechat, 25);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_wechat_type, 26);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_bind_google, 27);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_google_type, 28);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_bind_facebook, 29);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_item_user_facebook_type, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included title layout; every pass of this binding also invalidates,
     * configures or executes it.
     */
    @NonNull
    private final com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding mboundView01;

    /**
     * mapBindings walks the view tree under root once and fills a 31-slot array by slot number,
     * which the private constructor then casts into typed fields.
     */
    public ActivityCommonUserCenterAccountManagementLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed as local field count reserves observer slots 0 to 7, which match the ids used
     * by updateLiveDataRegistration and the cases in onFieldChange.
     */
    private ActivityCommonUserCenterAccountManagementLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, so that the views keep no
        // binding tag once they are in their fields.
        this.ivItemUserEmailSetting.setTag(null);
        this.ivItemUserFacebookSettingLink.setTag(null);
        this.ivItemUserFacebookSettingUnbind.setTag(null);
        this.ivItemUserGoogleSettingBind.setTag(null);
        this.ivItemUserGoogleSettingUnbind.setTag(null);
        this.ivItemUserMobileSetting.setTag(null);
        this.ivItemUserPasswordSettingSet.setTag(null);
        this.ivItemUserPasswordSettingUnset.setTag(null);
        this.ivItemUserQqSettingBind.setTag(null);
        this.ivItemUserQqSettingUnbind.setTag(null);
        this.ivItemUserWechatSettingBind.setTag(null);
        this.ivItemUserWechatSettingUnbind.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding) bindings[18];
        // Registers the title binding as a child of this one, so that it follows this binding's
        // rebinding.
        setContainedBinding(this.mboundView01);
        this.rlBindPassword.setTag(null);
        this.rlEmail.setTag(null);
        this.rlMobile.setTag(null);
        this.tvUserBindEmail.setTag(null);
        this.tvUserBindMobile.setTag(null);
        // The root tag must be set before invalidateAll, because the first pass is only scheduled
        // through requestRebind and needs the root to locate this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200. Every branch mask in executeBindings contains
     * 0x200, so the next pass re-reads all eight LiveData fields and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Also marks the title binding dirty, so that a full refresh reaches the included layout
        // as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included title binding
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.data is accepted, and the variable is cast to AccountManagementVM. Any other id
     * leaves the state unchanged and returns false, so the caller can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.user.center.models.AccountManagementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x100. Because every branch mask includes 0x100, the next pass reads all eight
     * LiveData from the new object, and updateLiveDataRegistration moves each observer off the old
     * object's LiveData.
     */
    @Override
    public void setData(@Nullable com.melnebex.sdk.user.center.models.AccountManagementVM Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Passes the owner to the title binding too. Without an owner, LiveData changes in either
     * binding would not be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. It routes to the handler that
     * ORs bit 1<<localFieldId into mDirtyFlags. Returning true lets the base class schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPasswordHasBind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsShowPass((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataGoogleHasBind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataEmailHasBind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataIsDomestic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataIsPhoneUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataFacebookHasBind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent for a LiveData value change. Any other
     * fieldId sets no bit and returns false, so no rebind follows.
     */
    private boolean onChangeDataPasswordHasBind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPasswordHasBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowPass(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAccount(androidx.lifecycle.MutableLiveData<java.lang.String> DataAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGoogleHasBind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataGoogleHasBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEmailHasBind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEmailHasBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsDomestic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsDomestic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsPhoneUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsPhoneUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFacebookHasBind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataFacebookHasBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags in one locked step. A change that arrives during this pass then
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataPasswordHasBindUnset = false;
        int ivItemUserPasswordSettingSetVisibleVisibleGone = 0;
        boolean dataPasswordHasBindSet = false;
        int ivItemUserPasswordSettingUnsetVisibleVisibleGone = 0;
        boolean dataGoogleHasBindUnset = false;
        boolean dataEmailHasBindUnset = false;
        boolean dataIsShowPassSet = false;
        java.lang.String dataAccount = null;
        boolean dataFacebookHasBindSet = false;
        java.lang.Boolean dataIsPhoneUserGet = null;
        int tvUserBindEmailVisibleVisibleGone = 0;
        boolean dataFacebookHasBindUnset = false;
        boolean dataIsPhoneUserGetBoolean = false;
        java.lang.Boolean dataGoogleHasBindGet = null;
        boolean dataGoogleHasBindSet = false;
        int rlEmailVisibleVisibleGone = 0;
        java.lang.Boolean dataEmailHasBindGet = null;
        // Uses a local copy of mData, so that a concurrent setData cannot switch objects partway
        // through this pass.
        com.melnebex.sdk.user.center.models.AccountManagementVM data = mData;
        int rlMobileVisibleVisibleGone = 0;
        int ivItemUserFacebookSettingUnbindVisibleVisibleGone = 0;
        int tvUserBindMobileVisibleVisibleGone = 0;
        int ivItemUserGoogleSettingBindVisibleVisibleGone = 0;
        java.lang.Boolean dataPasswordHasBindGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataPasswordHasBind = null;
        java.lang.Boolean dataIsShowPassGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAccount1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataGoogleHasBind = null;
        int ivItemUserFacebookSettingLinkVisibleVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEmailHasBind = null;
        int rlBindPasswordVisibleVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsDomestic = null;
        java.lang.Boolean dataIsDomesticGet = null;
        boolean dataIsDomesticGetBoolean = false;
        int ivItemUserWechatSettingUnbindVisibleVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsPhoneUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataFacebookHasBind = null;
        java.lang.Boolean dataFacebookHasBindGet = null;
        int ivItemUserGoogleSettingUnbindVisibleVisibleGone = 0;
        int ivItemUserEmailSettingVISIBLEGONE = 0;
        int ivItemUserWechatSettingBindVisibleVisibleGone = 0;
        int ivItemUserQqSettingBindVisibleVisibleGone = 0;
        int ivItemUserQqSettingUnbindVisibleVisibleGone = 0;

        // 0x3ff covers bits 0 to 9. When none of them is set, every read below is skipped, and the
        // apply section below finds no mask set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is passwordHasBind's bit 0x1, plus 0x100 for new data, plus 0x200 for full
            // invalidation. Any of these makes this branch run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.passwordHasBind
                        dataPasswordHasBind = data.getPasswordHasBind();
                    }
                    // Points observer slot 0 at the current LiveData. When data is null, the null
                    // passed here leaves slot 0 without a LiveData to observe.
                    updateLiveDataRegistration(0, dataPasswordHasBind);


                    if (dataPasswordHasBind != null) {
                        // read data.passwordHasBind.getValue()
                        dataPasswordHasBindGet = dataPasswordHasBind.getValue();
                    }


                    // read data.passwordHasBind.getValue() == false
                    dataPasswordHasBindUnset = androidx.databinding.ViewDataBinding.safeUnbox(dataPasswordHasBindGet) == (false);
                    // read data.passwordHasBind.getValue() == true
                    dataPasswordHasBindSet = androidx.databinding.ViewDataBinding.safeUnbox(dataPasswordHasBindGet) == (true);
                // These bits are ORed only into the local snapshot. They never reach mDirtyFlags,
                // so they do not affect later passes.
                if((dirtyFlags & 0x301L) != 0) {
                    if(dataPasswordHasBindUnset) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(dataPasswordHasBindSet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read data.passwordHasBind.getValue() == true ? View.VISIBLE : View.GONE
                    ivItemUserPasswordSettingSetVisibleVisibleGone = ((dataPasswordHasBindSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.passwordHasBind.getValue() == false ? View.VISIBLE : View.GONE
                    ivItemUserPasswordSettingUnsetVisibleVisibleGone = ((dataPasswordHasBindUnset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only rlBindPassword depends on isShowPass. A null data object or value makes
            // safeUnbox yield false, which hides the row.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.isShowPass
                        dataIsShowPass = data.isShowPass();
                    }
                    updateLiveDataRegistration(1, dataIsShowPass);


                    if (dataIsShowPass != null) {
                        // read data.isShowPass.getValue()
                        dataIsShowPassGet = dataIsShowPass.getValue();
                    }


                    // read data.isShowPass.getValue() == true
                    dataIsShowPassSet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowPassGet) == (true);
                if((dirtyFlags & 0x302L) != 0) {
                    if(dataIsShowPassSet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read data.isShowPass.getValue() == true ? View.VISIBLE : View.GONE
                    rlBindPasswordVisibleVisibleGone = ((dataIsShowPassSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null data object, LiveData or value leaves dataAccount null. That null is then
            // passed to setText on both account text views.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.account
                        dataAccount1 = data.getAccount();
                    }
                    updateLiveDataRegistration(2, dataAccount1);


                    if (dataAccount1 != null) {
                        // read data.account.getValue()
                        dataAccount = dataAccount1.getValue();
                    }
            }
            // One googleHasBind value drives six views: the Google, Qq and Wechat bind/unbind
            // pairs. With a null value, safeUnbox yields false, so Set is false and Unset is true,
            // and each unbind view shows while each bind view hides.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read data.googleHasBind
                        dataGoogleHasBind = data.getGoogleHasBind();
                    }
                    updateLiveDataRegistration(3, dataGoogleHasBind);


                    if (dataGoogleHasBind != null) {
                        // read data.googleHasBind.getValue()
                        dataGoogleHasBindGet = dataGoogleHasBind.getValue();
                    }


                    // read data.googleHasBind.getValue() == true
                    dataGoogleHasBindSet = androidx.databinding.ViewDataBinding.safeUnbox(dataGoogleHasBindGet) == (true);
                    // read data.googleHasBind.getValue() == false
                    dataGoogleHasBindUnset = androidx.databinding.ViewDataBinding.safeUnbox(dataGoogleHasBindGet) == (false);
                if((dirtyFlags & 0x308L) != 0) {
                    if(dataGoogleHasBindSet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(dataGoogleHasBindUnset) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read data.googleHasBind.getValue() == true ? View.VISIBLE : View.GONE
                    ivItemUserGoogleSettingBindVisibleVisibleGone = ((dataGoogleHasBindSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.googleHasBind.getValue() == false ? View.VISIBLE : View.GONE
                    ivItemUserGoogleSettingUnbindVisibleVisibleGone = ((dataGoogleHasBindUnset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.googleHasBind.getValue() == true ? View.VISIBLE : View.GONE
                    ivItemUserQqSettingBindVisibleVisibleGone = ((dataGoogleHasBindSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.googleHasBind.getValue() == false ? View.VISIBLE : View.GONE
                    ivItemUserQqSettingUnbindVisibleVisibleGone = ((dataGoogleHasBindUnset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.googleHasBind.getValue() == true ? View.VISIBLE : View.GONE
                    ivItemUserWechatSettingBindVisibleVisibleGone = ((dataGoogleHasBindSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.googleHasBind.getValue() == false ? View.VISIBLE : View.GONE
                    ivItemUserWechatSettingUnbindVisibleVisibleGone = ((dataGoogleHasBindUnset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the "== false" test is computed here. A null or false value shows
            // tvUserBindEmail and hides ivItemUserEmailSetting, and true does the opposite, so
            // exactly one of the two is visible.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read data.emailHasBind
                        dataEmailHasBind = data.getEmailHasBind();
                    }
                    updateLiveDataRegistration(4, dataEmailHasBind);


                    if (dataEmailHasBind != null) {
                        // read data.emailHasBind.getValue()
                        dataEmailHasBindGet = dataEmailHasBind.getValue();
                    }


                    // read data.emailHasBind.getValue() == false
                    dataEmailHasBindUnset = androidx.databinding.ViewDataBinding.safeUnbox(dataEmailHasBindGet) == (false);
                if((dirtyFlags & 0x310L) != 0) {
                    if(dataEmailHasBindUnset) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(dataEmailHasBindUnset) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read data.emailHasBind.getValue() == false ? View.VISIBLE : View.GONE
                    tvUserBindEmailVisibleVisibleGone = ((dataEmailHasBindUnset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read data.emailHasBind.getValue() == false ? View.GONE : View.VISIBLE
                    ivItemUserEmailSettingVISIBLEGONE = ((dataEmailHasBindUnset) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isDomestic true shows rlMobile and hides rlEmail. False or null does the reverse, so
            // exactly one of the two rows is visible after this branch.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (data != null) {
                        // read data.isDomestic
                        dataIsDomestic = data.isDomestic();
                    }
                    updateLiveDataRegistration(5, dataIsDomestic);


                    if (dataIsDomestic != null) {
                        // read data.isDomestic.getValue()
                        dataIsDomesticGet = dataIsDomestic.getValue();
                    }


                    // read data.isDomestic.getValue() == true
                    dataIsDomesticGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsDomesticGet) == (true);
                if((dirtyFlags & 0x320L) != 0) {
                    if(dataIsDomesticGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(dataIsDomesticGetBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read data.isDomestic.getValue() == true ? View.GONE : View.VISIBLE
                    rlEmailVisibleVisibleGone = ((dataIsDomesticGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read data.isDomestic.getValue() == true ? View.VISIBLE : View.GONE
                    rlMobileVisibleVisibleGone = ((dataIsDomesticGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // tvUserBindMobile shows when isPhoneUser is false or null, because safeUnbox maps
            // null to false, and it hides only when the value is true.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (data != null) {
                        // read data.isPhoneUser
                        dataIsPhoneUser = data.isPhoneUser();
                    }
                    updateLiveDataRegistration(6, dataIsPhoneUser);


                    if (dataIsPhoneUser != null) {
                        // read data.isPhoneUser.getValue()
                        dataIsPhoneUserGet = dataIsPhoneUser.getValue();
                    }


                    // read data.isPhoneUser.getValue() == false
                    dataIsPhoneUserGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsPhoneUserGet) == (false);
                if((dirtyFlags & 0x340L) != 0) {
                    if(dataIsPhoneUserGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read data.isPhoneUser.getValue() == false ? View.VISIBLE : View.GONE
                    tvUserBindMobileVisibleVisibleGone = ((dataIsPhoneUserGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Set and Unset are both derived from one unboxed value. In every case, including null
            // (treated as false), exactly one of ivItemUserFacebookSettingLink and
            // ivItemUserFacebookSettingUnbind is visible.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (data != null) {
                        // read data.facebookHasBind
                        dataFacebookHasBind = data.getFacebookHasBind();
                    }
                    updateLiveDataRegistration(7, dataFacebookHasBind);


                    if (dataFacebookHasBind != null) {
                        // read data.facebookHasBind.getValue()
                        dataFacebookHasBindGet = dataFacebookHasBind.getValue();
                    }


                    // read data.facebookHasBind.getValue() == false
                    dataFacebookHasBindUnset = androidx.databinding.ViewDataBinding.safeUnbox(dataFacebookHasBindGet) == (false);
                    // read data.facebookHasBind.getValue() == true
                    dataFacebookHasBindSet = androidx.databinding.ViewDataBinding.safeUnbox(dataFacebookHasBindGet) == (true);
                if((dirtyFlags & 0x380L) != 0) {
                    if(dataFacebookHasBindUnset) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(dataFacebookHasBindSet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read data.facebookHasBind.getValue() == false ? View.VISIBLE : View.GONE
                    ivItemUserFacebookSettingUnbindVisibleVisibleGone = ((dataFacebookHasBindUnset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.facebookHasBind.getValue() == true ? View.VISIBLE : View.GONE
                    ivItemUserFacebookSettingLinkVisibleVisibleGone = ((dataFacebookHasBindSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase reuses the read masks. Views whose field did not change keep their
        // current state. For example, a change to emailHasBind alone (0x10) touches only the email
        // views.
        if ((dirtyFlags & 0x308L) != 0) {

            this.ivItemUserGoogleSettingBind.setVisibility(ivItemUserGoogleSettingBindVisibleVisibleGone);
            this.ivItemUserGoogleSettingUnbind.setVisibility(ivItemUserGoogleSettingUnbindVisibleVisibleGone);
            this.ivItemUserQqSettingBind.setVisibility(ivItemUserQqSettingBindVisibleVisibleGone);
            this.ivItemUserQqSettingUnbind.setVisibility(ivItemUserQqSettingUnbindVisibleVisibleGone);
            this.ivItemUserWechatSettingBind.setVisibility(ivItemUserWechatSettingBindVisibleVisibleGone);
            this.ivItemUserWechatSettingUnbind.setVisibility(ivItemUserWechatSettingUnbindVisibleVisibleGone);
        }
        // Both the email and the mobile setting text views show the same account string.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivItemUserEmailSetting, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivItemUserMobileSetting, dataAccount);
        }
        // Visibility goes to the view named ivItemUserEmailSetting, which is a TextView despite
        // its prefix.
        if ((dirtyFlags & 0x310L) != 0) {

            this.ivItemUserEmailSetting.setVisibility(ivItemUserEmailSettingVISIBLEGONE);
            this.tvUserBindEmail.setVisibility(tvUserBindEmailVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.ivItemUserFacebookSettingLink.setVisibility(ivItemUserFacebookSettingLinkVisibleVisibleGone);
            this.ivItemUserFacebookSettingUnbind.setVisibility(ivItemUserFacebookSettingUnbindVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.ivItemUserPasswordSettingSet.setVisibility(ivItemUserPasswordSettingSetVisibleVisibleGone);
            this.ivItemUserPasswordSettingUnset.setVisibility(ivItemUserPasswordSettingUnsetVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.rlBindPassword.setVisibility(rlBindPasswordVisibleVisibleGone);
        }
        // rlEmail and rlMobile are updated together, because both come from the one isDomestic
        // value.
        if ((dirtyFlags & 0x320L) != 0) {

            this.rlEmail.setVisibility(rlEmailVisibleVisibleGone);
            this.rlMobile.setVisibility(rlMobileVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvUserBindMobile.setVisibility(tvUserBindMobileVisibleVisibleGone);
        }
        // Runs the included title binding's pending work after this layout's views have been
        // updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
