/*
 * Builds a QMUI dialog menu from a list of Language values, adding one text item per language that
 * shows its title.
 */
package translate.recognize.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import java.util.ArrayList;

import translate.recognize.lib.model.Language;

public class LanguageMenuDialogBuilder extends com.qmuiteam.qmui.widget.dialog.QMUIDialog.MenuBaseDialogBuilder<LanguageMenuDialogBuilder> {

    public LanguageMenuDialogBuilder(Context context) {
        super(context);
    }

    public LanguageMenuDialogBuilder addLanguageItems(ArrayList<Language> languages, DialogInterface.OnClickListener onClickListener) {
        for (Language language : languages) {
            // The lambda captures this loop's language, so each item shows its own title, while
            // every item shares the one click listener.
            addItem(context -> new QMUIDialogMenuItemView.TextItemView(context, language.getTitle()), onClickListener);
        }
        return this;
    }
}
