package com.melnebex.sdk.login.domestic.widget;

import android.widget.CompoundButton;

/**
 * Contract for the agreement checkbox widget. Callers read the user's consent through getChecked.
 */
public interface IProtocolWidget {
    /**
     * change the UI selection state
     */
    void setChecked(boolean checkedState);

    /**
     * get ui selection state
     */
    boolean getChecked();

    void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

    void setProtocolActivityScale(float scale);
}
