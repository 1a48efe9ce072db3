/*
 * Turns Android view clicks into calls on one shared Listener. Each click is tagged with the
 * sourceId fixed at construction, so a single listener can tell which binding fired.
 */
package com.zendetro.android.cpb.facescpb.kotlin.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the clicked view on unchanged, together with the id stored at construction.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // callback contract
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
