/*
 * Binds the landscape user center screen to a UserCenterMainVM: it finds the layout's views,
 * including a nested title binding, and turns seven LiveData values from the model into text and
 * icon visibility. setData and the LiveData change callbacks only set bits in mDirtyFlags and ask
 * for a rebind; executeBindings later takes a snapshot of those bits and updates just the views
 * whose bits are set. Bits 0x1–0x40 each stand for one LiveData field, 0x80 stands for the model
 * itself and 0x100 for a full refresh, so each view's mask combines its own field bit with 0x180.
 * The nested title binding is refreshed, checked for pending work and given the lifecycle owner
 * along with this one.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnebex.sdk.user.center.BR;

public class ActivityCommonUserCenterMainLandscapeBindingImpl extends ActivityCommonUserCenterMainLandscapeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 20 matches the 20 slots that mapBindings fills; the title include sits
        // inside the view at slot 0 and gets its binding at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"omni_sdk_comon_title"},
            new int[] {8},
            new int[] {com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title});
        // Maps view ids to binding slots 9–19, so mapBindings can find views that carry an id but
        // no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_user_center_logo, 9);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.btn_user_center_switch, 10);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_user_center_manage, 11);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_user_center_manage_icon, 12);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_user_center_account_security, 13);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_user_center_account_security_icon, 14);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_user_realname, 15);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_user_center_realname_icon, 16);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.tv_user_center_realname, 17);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.rl_user_center_privacy, 18);
        sViewsWithIds.put(com.melnebex.sdk.unity.R.id.iv_user_center_privacy_icon, 19);
    }
    // views
    @Nullable
    private final com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding mboundView8;

    /**
     * mapBindings walks the inflated tree once and returns a 20-slot array that the private
     * constructor splits into typed fields.
     */
    public ActivityCommonUserCenterMainLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCommonUserCenterMainLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching the seven LiveData ids 0–6
        // handled in onFieldChange; slot 8 is missing from this list because the included title is
        // stored in mboundView8 further down.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate the bound views, so the tags no
        // longer mark them once they are wired to fields.
        this.btnUserCenterLoginTime.setTag(null);
        this.btnUserCenterUserName.setTag(null);
        this.ivUserCenterEmail.setTag(null);
        this.ivUserCenterFacebook.setTag(null);
        this.ivUserCenterGoogle.setTag(null);
        this.ivUserCenterGuest.setTag(null);
        this.ivUserCenterMobile.setTag(null);
        // mboundView8 must be assigned before invalidateAll runs at the end of the constructor,
        // because invalidateAll calls straight into it.
        this.mboundView8 = (com.melnebex.sdk.base.databinding.OmniSdkComonTitleBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.rlUserCenter.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first executeBindings reads every model value and fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, since 0x100 is part of every mask
                // that executeBindings checks and so already forces all of its sections to run.
                mDirtyFlags = 0x100L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that setData and the change callbacks use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so callers see the whole screen as dirty
        // until both bindings have run.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.data so callers can tell the variable was not
        // taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.melnebex.sdk.user.center.models.UserCenterMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melnebex.sdk.user.center.models.UserCenterMainVM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is included in all seven section masks, so a new model makes executeBindings
            // read all seven LiveData again and register against the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding's data property, and then schedules a rebind instead
        // of updating the views right away.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner so that its own LiveData observers follow the same
        // lifecycle.
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must match those slots: 0 Google, 1 user name, 2 Facebook, 3 email, 4 login
        // time, 5 guest, 6 phone.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsGoogleUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIsFacebookUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsEmailUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataLoginTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataIsGuestUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataIsPhoneUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, which means no change was recorded.
        return false;
    }
    private boolean onChangeDataIsGoogleUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsGoogleUser, int fieldId) {
        // Only the whole-value notification (BR._all) marks the field dirty; any other fieldId is
        // ignored and returns false, and the same pattern repeats for each of the six handlers
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0x181, so only the Google icon section runs again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserName(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsFacebookUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsFacebookUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEmailUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsEmailUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoginTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataLoginTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsGuestUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsGuestUser, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsGoogleUserGet = null;
        java.lang.String dataUserNameGet = null;
        java.lang.Boolean dataIsFacebookUserGet = null;
        int dataIsGoogleUserViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataIsEmailUserGet = null;
        int dataIsFacebookUserViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsGoogleUser = null;
        int dataIsPhoneUserViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsFacebookUser = null;
        int dataIsEmailUserViewVISIBLEViewGONE = 0;
        java.lang.String dataLoginTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsEmailUser = null;
        // Reads mData only once, so every section in this pass works on the same model even if
        // setData runs meanwhile.
        com.melnebex.sdk.user.center.models.UserCenterMainVM data = mData;
        java.lang.Boolean dataIsGuestUserGet = null;
        java.lang.Boolean dataIsPhoneUserGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataLoginTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsGuestUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsPhoneUser = null;
        int dataIsGuestUserViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine input bits; when none of them is set, every read is skipped and
        // the locals keep their null or zero defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when the Google LiveData changed (0x1), the model changed (0x80) or a full
            // refresh was requested (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the LiveData stays null, so the value read below stays
                    // null and the icon ends up GONE.
                    if (data != null) {
                        // read data.isGoogleUser
                        dataIsGoogleUser = data.isGoogleUser();
                    }
                    // Ties slot 0 to the LiveData now held by the model, so later changes to its
                    // value come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, dataIsGoogleUser);


                    if (dataIsGoogleUser != null) {
                        // read data.isGoogleUser.getValue()
                        dataIsGoogleUserGet = dataIsGoogleUser.getValue();
                    }

                    boolean dataIsGoogleUserViewVISIBLEViewGONEDataIsGoogleUserGetBooleanFalse = false;
                    // A null or false value counts as false; only Boolean.TRUE gives VISIBLE. For
                    // example, if the LiveData holds null, false == true is false and the icon
                    // gets View.GONE.
                    dataIsGoogleUserViewVISIBLEViewGONEDataIsGoogleUserGetBooleanFalse = ((dataIsGoogleUserGet != null ? dataIsGoogleUserGet.booleanValue() : false)==(androidx.databinding.ViewDataBinding.safeUnbox(true)));
                if((dirtyFlags & 0x181L) != 0) {
                    if(dataIsGoogleUserViewVISIBLEViewGONEDataIsGoogleUserGetBooleanFalse) {
                            // These higher bits record which branch was taken, and they are set
                            // only in the local copy; mDirtyFlags does not change.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    dataIsGoogleUserViewVISIBLEViewGONE = ((dataIsGoogleUserViewVISIBLEViewGONEDataIsGoogleUserGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // User name text runs on 0x2 plus the model or full-refresh bits; a null LiveData or
            // value leaves dataUserNameGet null for the setText call below.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                    }
                    // Slot 1 follows the user name LiveData the same way slot 0 follows the Google
                    // flag.
                    updateLiveDataRegistration(1, dataUserName);


                    if (dataUserName != null) {
                        // read data.userName.getValue()
                        dataUserNameGet = dataUserName.getValue();
                    }
            }
            // The Facebook icon works like the Google one, with slot 2 and bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.isFacebookUser
                        dataIsFacebookUser = data.isFacebookUser();
                    }
                    updateLiveDataRegistration(2, dataIsFacebookUser);


                    if (dataIsFacebookUser != null) {
                        // read data.isFacebookUser.getValue()
                        dataIsFacebookUserGet = dataIsFacebookUser.getValue();
                    }

                    boolean dataIsFacebookUserViewVISIBLEViewGONEDataIsFacebookUserGetBooleanFalse = false;
                    dataIsFacebookUserViewVISIBLEViewGONEDataIsFacebookUserGetBooleanFalse = ((dataIsFacebookUserGet != null ? dataIsFacebookUserGet.booleanValue() : false)==(androidx.databinding.ViewDataBinding.safeUnbox(true)));
                if((dirtyFlags & 0x184L) != 0) {
                    if(dataIsFacebookUserViewVISIBLEViewGONEDataIsFacebookUserGetBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    dataIsFacebookUserViewVISIBLEViewGONE = ((dataIsFacebookUserViewVISIBLEViewGONEDataIsFacebookUserGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The email icon works like the Google one, with slot 3 and bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.isEmailUser
                        dataIsEmailUser = data.isEmailUser();
                    }
                    updateLiveDataRegistration(3, dataIsEmailUser);


                    if (dataIsEmailUser != null) {
                        // read data.isEmailUser.getValue()
                        dataIsEmailUserGet = dataIsEmailUser.getValue();
                    }

                    boolean dataIsEmailUserViewVISIBLEViewGONEDataIsEmailUserGetBooleanFalse = false;
                    dataIsEmailUserViewVISIBLEViewGONEDataIsEmailUserGetBooleanFalse = ((dataIsEmailUserGet != null ? dataIsEmailUserGet.booleanValue() : false)==(androidx.databinding.ViewDataBinding.safeUnbox(true)));
                if((dirtyFlags & 0x188L) != 0) {
                    if(dataIsEmailUserViewVISIBLEViewGONEDataIsEmailUserGetBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    dataIsEmailUserViewVISIBLEViewGONE = ((dataIsEmailUserViewVISIBLEViewGONEDataIsEmailUserGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Login time text is read from slot 4 under bit 0x10; unlike the flags, it is passed
            // to the view as a raw string.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (data != null) {
                        // read data.loginTime
                        dataLoginTime = data.getLoginTime();
                    }
                    updateLiveDataRegistration(4, dataLoginTime);


                    if (dataLoginTime != null) {
                        // read data.loginTime.getValue()
                        dataLoginTimeGet = dataLoginTime.getValue();
                    }
            }
            // The guest icon works like the Google one, with slot 5 and bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.isGuestUser
                        dataIsGuestUser = data.isGuestUser();
                    }
                    updateLiveDataRegistration(5, dataIsGuestUser);


                    if (dataIsGuestUser != null) {
                        // read data.isGuestUser.getValue()
                        dataIsGuestUserGet = dataIsGuestUser.getValue();
                    }

                    boolean dataIsGuestUserViewVISIBLEViewGONEDataIsGuestUserGetBooleanFalse = false;
                    dataIsGuestUserViewVISIBLEViewGONEDataIsGuestUserGetBooleanFalse = ((dataIsGuestUserGet != null ? dataIsGuestUserGet.booleanValue() : false)==(androidx.databinding.ViewDataBinding.safeUnbox(true)));
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(dataIsGuestUserViewVISIBLEViewGONEDataIsGuestUserGetBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    dataIsGuestUserViewVISIBLEViewGONE = ((dataIsGuestUserViewVISIBLEViewGONEDataIsGuestUserGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The phone icon works like the Google one, with slot 6 and bit 0x40, and it drives
            // ivUserCenterMobile.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (data != null) {
                        // read data.isPhoneUser
                        dataIsPhoneUser = data.isPhoneUser();
                    }
                    updateLiveDataRegistration(6, dataIsPhoneUser);


                    if (dataIsPhoneUser != null) {
                        // read data.isPhoneUser.getValue()
                        dataIsPhoneUserGet = dataIsPhoneUser.getValue();
                    }

                    boolean dataIsPhoneUserViewVISIBLEViewGONEDataIsPhoneUserGetBooleanFalse = false;
                    dataIsPhoneUserViewVISIBLEViewGONEDataIsPhoneUserGetBooleanFalse = ((dataIsPhoneUserGet != null ? dataIsPhoneUserGet.booleanValue() : false)==(androidx.databinding.ViewDataBinding.safeUnbox(true)));
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(dataIsPhoneUserViewVISIBLEViewGONEDataIsPhoneUserGetBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    dataIsPhoneUserViewVISIBLEViewGONE = ((dataIsPhoneUserViewVISIBLEViewGONEDataIsPhoneUserGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view updates reuse the same masks as the read sections, so a view is written only
        // when its own value was read in this pass; for example, a change to the guest flag alone
        // (0x20) updates only ivUserCenterGuest.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserCenterLoginTime, dataLoginTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserCenterUserName, dataUserNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.ivUserCenterEmail.setVisibility(dataIsEmailUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.ivUserCenterFacebook.setVisibility(dataIsFacebookUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivUserCenterGoogle.setVisibility(dataIsGoogleUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ivUserCenterGuest.setVisibility(dataIsGuestUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.ivUserCenterMobile.setVisibility(dataIsPhoneUserViewVISIBLEViewGONE);
        }
        // Runs the included title's pending bindings last, after this binding's own views have
        // been updated.
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
