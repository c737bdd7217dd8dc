/*
 * Wraps the input connection that the platform EditText creates, so that each time the input
 * method calls finishComposingText the normal handling runs first and the registered listener, if
 * there is one, is told afterwards.
 */
package com.melvinix.yx.qm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * EditText that reports when the input method finishes composing text.
 */
public class CustomEditText extends EditText {

    public interface OnFinishComposingListener {
        void finishComposing();
    }

    /**
     * Null until setOnFinishComposingListener is called; the wrapper checks for null, so a view
     * with no listener just forwards the call.
     */
    private OnFinishComposingListener listener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.listener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            @Override
            public boolean finishComposingText() {
                // The base call runs first, so the listener sees the text with its composing span
                // already committed, and the base result goes back to the input method unchanged.
                boolean result = super.finishComposingText();
                if (listener != null) {
                    listener.finishComposing();
                }
                return result;
            }
        };
    }
}
