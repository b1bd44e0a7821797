/*
 * Collects a name and an email address in a plain dialog and hands them to the LoginListener given
 * at construction. Both fields are trimmed when the login text is tapped; an empty one gets an
 * error on that field and the dialog stays open. Only when both are filled is the dialog dismissed
 * and the listener called.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

/**
 * Signs in by hand, with a name and an email address, when the Google sign-in is not available.
 */
public class LoginDialog extends Dialog {

    public interface LoginListener {
        /**
         * Receives both values trimmed and non-empty.
         */
        void onLogin(String userName, String emailAddress);
    }

    private final LoginListener listener;

    public LoginDialog(Context context, LoginListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        final EditText editTextName = findViewById(R.id.editTextName);
        final EditText editTextEmail = findViewById(R.id.editTextEmail);
        findViewById(R.id.textViewLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editTextName.getText().toString().trim();
                String email = editTextEmail.getText().toString().trim();
                // Name is checked first, so with both fields empty only the name field shows an
                // error. Beyond being non-empty, the email is not checked.
                if (name.isEmpty()) {
                    editTextName.setError(getContext().getString(R.string.login_name_hint));
                } else if (email.isEmpty()) {
                    editTextEmail.setError(getContext().getString(R.string.login_email_hint));
                } else {
                    // Dismissed before the callback, so the dialog is already closing when the
                    // listener runs.
                    dismiss();
                    listener.onLogin(name, email);
                }
            }
        });
    }
}
