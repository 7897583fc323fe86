/*
 * Makes a TextView editable by tapping it. Each tap opens a dialog with a text field, and the
 * confirm button writes the field's text back into the view. The field is pre-filled with the
 * current text unless that text equals either check value. After show(), the dialog's content is
 * replaced by the name_dialog layout, so the buttons and the field that is read all come from that
 * layout.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class D_NameDialog {




    public static void Create(final Context context, View Name_view, final String check1, final String check2) {

        final TextView name_view = (TextView) Name_view;
        name_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View Name_view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.enter_name);

                // This field is passed to the builder, but the later setContentView replaces the
                // dialog content, so its text is not what gets saved.
                final EditText inp = new EditText(context);
                inp.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                builder.setView(inp);

                final AlertDialog dialog = builder.create();
                dialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.show();
                // dialog.findViewById below searches this layout, so it must be set before those
                // lookups.
                dialog.setContentView(R.layout.name_dialog);

                Button yes_button = (Button) dialog.findViewById(R.id.yes);
                Button no_button = (Button) dialog.findViewById(R.id.no);
                final EditText input = (EditText) dialog.findViewById(R.id.input);

                // A current text equal to check1 or check2 leaves the field empty, so the user
                // types a fresh name instead of editing that text.
                if ( !name_view.getText().equals(check1) && !name_view.getText().equals(check2)) {
                    input.setText(name_view.getText().toString());
                }

                input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                yes_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Saves whatever was typed, even an empty string. The no button leaves the
                        // view unchanged.
                        name_view.setText(input.getText().toString());
                        dialog.dismiss();
                    }
                });
                no_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
