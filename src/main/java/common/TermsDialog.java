/*
 * Builds an alert dialog with a title, the prize-terms text and an OK button. The fragment holds
 * nothing but resource ids, so the dialog looks the same after recreation.
 */
package common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

/**
 * Shows the terms and conditions of the contest's prizes.
 */
public class TermsDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.contest_terms_title)
                .setMessage(R.string.contest_terms_text)
                .setPositiveButton(R.string.ok_text, null)
                .create();
    }
}
