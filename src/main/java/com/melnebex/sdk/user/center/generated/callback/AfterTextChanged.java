package com.melnebex.sdk.user.center.generated.callback;

/**
 * Forwards afterTextChanged events to the listener together with the source id.
 */
@SuppressWarnings("Unused")
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

    /**
     * Every event goes to this listener, tagged with mSourceId.
     */
    final Listener mListener;
    final int mSourceId;


    /**
     * @param listener The callback listener that receives the events.
     * @param sourceId The id passed along with each event.
     */
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable asValueEditable) {
        // The source id lets one listener serve several text fields and tell them apart.
        mListener._internalCallbackAfterTextChanged(mSourceId, asValueEditable);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable asValueEditable);
    }
}
