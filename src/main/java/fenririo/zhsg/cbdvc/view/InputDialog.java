/*
 * A dialog with a title and one text field; the sure button hands the dialog and the text to
 * its listener.
 */
package fenririo.zhsg.cbdvc.view;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Chained builder around an AlertDialog with one EditText. The setters only fill the builder and
 * the field, and show() creates the dialog and attaches the sure handler.
 */
public class InputDialog {

    public interface OnSureListener {
        void onSure(AlertDialog dialog, String content);
    }

    private final AlertDialog.Builder builder;
    private final EditText editText;
    private OnSureListener listener;

    /**
     * The EditText becomes the dialog's custom view, which AlertDialog places inside its custom
     * panel.
     */
    public InputDialog(Context context) {
        builder = new AlertDialog.Builder(context);
        editText = new EditText(context);
        builder.setView(editText);
    }

    public InputDialog setDialogTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public InputDialog setDialogHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public InputDialog setDialogContent(String content) {
        editText.setText(content);
        return this;
    }

    public InputDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        // The positive button gets a null listener so the dialog does not close on a tap. The real
        // handler can only be set after show(), because getButton returns the button only once the
        // dialog exists. This leaves closing to the listener: BillFragment, for example, keeps the
        // dialog open on a bad number.
        builder.setPositiveButton("确定", null);
        AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) {
                // The text is trimmed, so "  100 " reaches the listener as "100". If no listener
                // was set, a tap does nothing and the dialog stays open.
                listener.onSure(dialog, editText.getText().toString().trim());
            }
        });
        return dialog;
    }
}
