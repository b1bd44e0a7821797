/*
 * Builds a simple alert dialog with a title, the how-to-play text and an OK button. The fragment
 * holds no state of its own, so a recreated dialog is rebuilt from the same string resources.
 */
package common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

/**
 * Tells how a contest is played and scored.
 */
public class HowToPlayDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.how_to_play_title)
                .setMessage(R.string.how_to_play_text)
                .setPositiveButton(R.string.ok_text, null)
                .create();
    }
}
