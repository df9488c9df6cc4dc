/*
 * OK button of the text-entry dialog. It copies non-empty input into the preview text and reopens
 * the dialog with an error when the input is empty.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class TextInputOkListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;


    TextInputOkListener(AddtextActivity addtextActivity) {
        activity = addtextActivity;


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = activity.textEditor.getText().toString();
        // Only the exact empty string is rejected. Input of spaces only, for example "  ", is
        // accepted as text.
        if (text.equals("")) {
            activity.textEditor.setError("* Text Required");
            activity.showAddTextDialog();
        } else {
            activity.previewText.setText(text);
        }
    }
}
