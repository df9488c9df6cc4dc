package vampire.photoeditor.activity;

import android.content.DialogInterface;

class TextInputOkListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;


    TextInputOkListener(AddtextActivity addtextActivity) {
        activity = addtextActivity;


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = activity.inputField.getText().toString();
        // Empty input reopens the dialog with an error instead of accepting blank text.
        if (text.equals("")) {
            activity.inputField.setError("* Text Required");
            activity.showTextInputDialog();
        } else {
            activity.textView.setText(text);
            activity.currentText = text;
        }
    }
}
